/*
 * Abstract binding base whose constructor passes the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding  {


    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout holder
        , TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
