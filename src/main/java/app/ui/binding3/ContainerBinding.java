/*
 * Abstract data-binding base for a layout with a ConstraintLayout root and one FrameLayout. A
 * concrete subclass maps the two views and passes them to this constructor, which stores them as
 * public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    public static final int DEFAULT_VIEW_INDEX = 0;

    /**
     * localFieldCount is passed to ViewDataBinding to size its observed-field slots;
     * ContainerLayoutBinding passes 0.
     */
    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }
}
