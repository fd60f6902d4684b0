/*
 * Binds a lock layout with a toolbar, a close button, a content container and a bottom bar holding
 * a divider and a button, all under a ConstraintLayout root. The constructor maps seven slots,
 * passes slots 1 to 6 to ApiResult, and tags the root with this binding. No data is bound, so a
 * rebind only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import net.sandroidsh.rxctseasy.zq.R;


public class LockToolbarBinding extends ApiResult {
    /**
     * Slot numbers run from 1 in the order the ids are put. The array size of 7 given to
     * mapBindings is this count plus the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lockToolbar, 1);
        sViewsWithIds.put(R.id.lockClose, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.lockBottomLyt, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.lockBtn, 6);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LockToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LockToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the container) comes first because the superclass takes the views in its own
        // order. A slot cast to the wrong view type fails with a ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (View) bindings[5], (ConstraintLayout) bindings[4],
                (AppCompatButton) bindings[6], (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
