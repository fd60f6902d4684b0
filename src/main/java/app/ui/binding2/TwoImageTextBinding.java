/*
 * Abstract data-binding base for a layout with two text views and two image views. None of them is
 * kept as a field, so this class only forwards construction.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageTextBinding extends ViewDataBinding {

    

    public TwoImageTextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView, android.widget.ImageView imageView, android.widget.TextView textView2, android.widget.ImageView imageView2) {
        super(bindingComponent, root, localFieldCount);
    }

}
