/*
 * Binds a layout with no variables whose root ConstraintLayout holds a RecyclerView and a Button,
 * found by id into slots 1 and 2 of a three-slot mapBindings array. The private constructor passes
 * the button and list to the superclass, observes no local fields, and tags the root with this
 * binding. Dirty flags only track whether a rebind is pending. executeBindings clears them without
 * touching any view, so this class never sets list or button content itself.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class ZenroRexBinding extends ButtonListBinding {

    public final ConstraintLayout mRootLayout;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.junk_detail_recycler, 1);
        sViewsWithIds.put(R.id.junk_detail_btn, 2);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true until invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ZenroRexBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private ZenroRexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
