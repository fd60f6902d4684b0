/*
 * Concrete binding for a layout made of a single FrameLayout with no ids or variables. The root is
 * also the exposed container, and binding only sets and clears one dirty flag.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class SingleFrameBinding extends FrameContainerBinding {

    public long dirtyFlags;

    public SingleFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // With no id map, mapBindings fills only slot 0, the root, which becomes the container.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the marker tag that mapBindings read, so the root's plain tag is null afterwards.
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
