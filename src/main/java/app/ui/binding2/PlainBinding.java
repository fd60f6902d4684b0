package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding base with no view fields. It only forwards construction to
 * ViewDataBinding.
 */
public abstract class PlainBinding extends ViewDataBinding {

    

    public PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
