/*
 * Abstract data-binding base whose constructor forwards only the component, root view and local
 * field count to ViewDataBinding and declares no fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkItemInfoBinding extends ViewDataBinding {

    public NetworkItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView nameView, TextView descView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
