/*
 * Binds a layout made only of a LinearLayoutCompat root, with no id views and no expressions.
 * PlainBinding receives just the component, the root and a field count of 0. Invalidation sets bit
 * 0x1, and executeBindings clears it without touching any view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLinearBinding extends PlainBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;
    // holds the dirty flags, keyed by field id.
    public long mDirtyFlags = -1L;

    public RootLinearBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
            ) {
        // Passing null for both includes and ids gives a one-slot array holding only the root
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped once before the superclass is set up
    private RootLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The initial -1 is replaced by 0x1, so a binding pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings, invalidateAll and this method read and write the flags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
