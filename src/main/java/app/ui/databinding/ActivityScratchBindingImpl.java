/*
 * Builds the scratch screen binding by having the data binding library walk the inflated view tree
 * into four slots, then hands the included panel binding to the base class. It binds no values of
 * its own. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the included panel, so the panel's LiveData updates run through this parent binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.embed.codec.Base64Decrypt;
import net.sandroidsh.rxctseasy.zq.R;

public class ActivityScratchBindingImpl extends ActivityScratchBinding {
    public final NestedScrollView scrollView;
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so the binding counts as dirty before invalidateAll runs.
     * invalidateAll sets bit 1 (value 2) and onFieldChange sets bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1, the scroll view, holds one include that is bound into slot 2 using layout
        // scratch_layout_mirorio. The layout name and the layout ID given here must refer to
        // the same layout.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
                1,
                new String[]{Base64Decrypt.decrypt(new byte[]{103, 117, 71, 84, 56, 111, 98, 108, 106, 100, 75, 43, 51, 54, 98, 74, 118,
                        77, 105, 88, 53, 73, 102, 49, 108, 79, 67, 68, 54, 52, 55, 56, 106, 119, 61, 61, 10}, 241)},
                new int[]{2},
                new int[]{R.layout.scratch_layout_mirorio}
        );
        // Only the toolbar is found by its resource id. The root and scroll view in slots 0 and 1
        // are found by their data binding tags, and slot 2 comes through the include table above.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scratchToolbar, 3);
    }

    public ActivityScratchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four entries: 0 is the root ConstraintLayout, 1 the scroll view, 2
        // the included panel binding and 3 the toolbar. These match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ActivityScratchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange accepts changes only for local field 0.
        super(bindingComponent, root, 1,
                (ScratchLayoutBinding) bindings[2],
                (ConstraintLayout) bindings[0],
                (CommonHeaderToolbar) bindings[3]);
        scrollView = (NestedScrollView) bindings[1];
        // Clearing the tag drops the binding marker the layout put on the view, now that it has
        // been mapped.
        this.scrollView.setTag(null);
        ViewDataBinding containedBinding = this.scratchLayout;
        if (containedBinding != null) {
            // Marks scratchLayout as contained in this binding, so the library runs its rebinds
            // through this one.
            setContainedBinding(containedBinding);
        }
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding key, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The included panel is invalidated too, so a full rebind of the screen also refreshes the
        // panel's title and switch.
        scratchLayout.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included panel counts as pending here, even when this binding's own
        // flags are clear.
        if (scratchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel's LiveData observers need the same owner, so the owner set on the screen is
        // forwarded to it.
        scratchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object observable,
            int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ScratchLayoutBinding changedLayout = (ScratchLayoutBinding) observable;
        // Only property id 0 marks bit 0 dirty. Returning true tells the library the change was
        // taken, and the library then schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so a change signalled during the
            // child's bind sets a bit again and is handled in a later pass.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the included panel's pending bindings right away, inside this
        // binding's pass.
        executeBindingsOn(scratchLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused; the view model is set on
        // scratchLayout directly.
        return false;
    }
}
