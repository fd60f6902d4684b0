/*
 * Abstract ViewDataBinding base for a frame-layout screen; its constructor forwards only
 * component, root and field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseFrameBinding extends androidx.databinding.ViewDataBinding {
public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.FrameLayout rootLayout
) {
        super(_bindingComponent, _root, _localFieldCount );
    }
}
