/*
 * Binds a layout with a divider, a RecyclerView and a Button, passing them up to DialogListBinding
 * and keeping the root ConstraintLayout in its own field. The layout declares no variables, so
 * executeBindings only clears the dirty flag that invalidateAll set, and no view is updated here.
 */
package app.resources.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.sandroidsh.rxctseasy.zq.R;
import androidx.databinding.DataBindingComponent;

public class DividerRecyclerBinding extends DialogListBinding {

    /**
     * Layout ids mapped to slots of the bindings array: divider 1, recycler 2, button 3. Slot 0
     * holds the root layout read below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.detail_recycler, 2);
        sViewsWithIds.put(R.id.detail_btn, 3);
    }


    public final ConstraintLayout rootLayout;

    /**
     * Holds 1 from invalidateAll until executeBindings runs, so hasPendingBindings reports true
     * for that window.
     */
    public long mDirtyFlags = -1L;

    public DividerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the super constructor runs.
    private DividerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1: button, recycler, divider.
        super(bindingComponent, root, 0, (Button) bindings[3]
                , (RecyclerView) bindings[2]
                , (View) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
