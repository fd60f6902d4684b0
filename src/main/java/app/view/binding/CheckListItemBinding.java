/*
 * Concrete binding for the check list layout. The static id table tells mapBindings which slot of
 * a four-element array each view lands in, and the private constructor hands those slots to
 * CheckListBinding, tags itself onto the root and marks itself dirty. The layout has no variables,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.sandroidsh.rxctseasy.zq.R;


public class CheckListItemBinding extends CheckListBinding {

    /**
     * Maps a view id to its slot in the array built by mapBindings. Slot 0 has no entry here and
     * is read as the root layout, and the size 4 passed to mapBindings must exceed the largest
     * slot, 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recv, 1);
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.checkbox, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CheckListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private CheckListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DEFAULT_VALUE 0 is the count of observed local fields, so onFieldChange never has a
        // field to report.
        super(bindingComponent, root, CheckListBinding.DEFAULT_VALUE,
                (CheckBox) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        return ViewDataBinding.mapBindings(bindingComponent,
                root, 4, null, VIEW_IDS);
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so binding only clears the pending flag, under
        // the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }
}
