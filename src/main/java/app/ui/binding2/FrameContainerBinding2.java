/*
 * Abstract data-binding base for a layout whose only exposed view is a frame container.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

    public final android.widget.FrameLayout container;

    /**
     * The container is stored as passed, with no check for null.
     */
    public FrameContainerBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
