package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import support.binding.BindingComponent;
import support.binding.res.BindingIds;

public class SingleFrameBinding extends FrameContainerBinding {

    public long dirtyFlags;

    public SingleFrameBinding(BindingComponent dataBindingComponent, View view) {
        // No viewIdMap is given, so only the root is mapped. Slot 0 of the one-slot array is the
        // FrameLayout itself and becomes container.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // The root tag is cleared before this binding is stored on the view.
        this.container.setTag(null);
        view.setTag(BindingIds.dataBinding, this);
        oo0OOOo();
    }

    @Override
    public void oO000Oo() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean oOooooOO() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void oo0OOOo() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        oo00Oo0O();
    }
}
