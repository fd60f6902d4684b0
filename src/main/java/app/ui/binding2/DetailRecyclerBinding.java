/*
 * Wraps a layout whose root ConstraintLayout holds one RecyclerView and binds no variables or
 * expressions. The public constructor has the data-binding library map the inflated views into a
 * two-slot array. The private constructor passes the list to the superclass, keeps the root and
 * schedules a first bind. mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings,
 * and here executeBindings only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.sandroidsh.rxctseasy.zq.R;


public class DetailRecyclerBinding extends RecyclerBaseBinding2 {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // The mapped array puts this view in slot 1; slot 0 has no id entry and is read as the
        // root layout.
        sViewIdMap.put(R.id.detail_recycler, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public DetailRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIdMap));
    }
    private DetailRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding tag lets the library find this
        // binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings resets it
                // to 0.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
