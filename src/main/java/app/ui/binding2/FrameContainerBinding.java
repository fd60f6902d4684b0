/*
 * Abstract binding that exposes one FrameLayout container, stored after the component, root view
 * and observed-field count go to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FrameContainerBinding(Object object, View view, int n, FrameLayout container) {

        super(object, view, n);

        this.container = container;
    }
}
