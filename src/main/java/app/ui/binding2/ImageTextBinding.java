/*
 * Abstract binding base; its constructor accepts icon and text views yet forwards only component,
 * root and field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.ImageView icon , android.widget.TextView text
) {
        super(_bindingComponent, _root, _localFieldCount );
    }
}
