/*
 * Binds a layout holding one included layout and a RecyclerView to the RecyclerBaseBinding base.
 * mapBindings fills three slots: slot 0 is the root ConstraintLayout, slot 1 the include that the
 * base stores as itemHolder, and slot 2 the view found by id. The include is local field 0, and a
 * whole-object change in it sets bit 0x1, while invalidateAll sets 0x2. The lifecycle owner,
 * invalidation and execution pass on to itemHolder, and hasPendingBindings asks it when this
 * binding has no dirty bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding2.WatchTipBinding;

import net.sandroidsh.rxctseasy.zq.R;

public class ToolsListBinding extends RecyclerBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Same size as the mapBindings count; the include is registered under slot 0, the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
                0
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.open_include_header});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tools_recycler, 2);
    }

    // variables
    public long dirtyFlags = -1L;


    public ToolsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange. The casts follow the base
        // order of include, root and RecyclerView.
        super(bindingComponent, root, 1
                , (app.ui.binding2.WatchTipBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Links the include to this binding as its container when the slot held one.
        if (this.itemHolder != null) {
            setContainedBinding(this.itemHolder);
        }
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemHolder((WatchTipBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags and runs the bindings of the included layout.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(itemHolder);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHolder.setLifecycleOwner(lifecycleOwner);

    }

    /**
     * @return {@code true} if this binding or the included binding still has a
     * pending rebind. Otherwise, {@code false}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so the include's state then decides.
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the included binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stays apart from 0x1, which onChangeItemHolder sets. The include is
            // invalidated before this binding requests its own rebind.
            dirtyFlags = 0x2L;
        }
        itemHolder.invalidateAll();

        requestRebind();
    }

    private boolean onChangeItemHolder(WatchTipBinding ItemHolder, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Flags 0x2 become 0x3. Returning true tells the caller that a rebind is needed,
                // while any other field id returns false.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
