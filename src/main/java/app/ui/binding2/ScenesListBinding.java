/*
 * Binds a list screen with two included layouts to the ListHeaderBinding base and keeps three
 * linear layouts itself. mapBindings fills eleven slots: slots 0 to 2 are those linear layouts, 3
 * and 4 are the include bindings, and 5 to 10 are views found by id. The includes are local fields
 * 0 and 1, so a whole-object change in either sets its own dirty bit. invalidateAll,
 * executeBindings and setLifecycleOwner pass on to both includes, and hasPendingBindings asks them
 * when this binding has no dirty bit of its own.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding2.WatchTipBinding;

import net.sandroidsh.rxctseasy.zq.R;

public class ScenesListBinding extends ListHeaderBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same eleven slots as the mapBindings call; includes are registered under
        // slots 1 and 2.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(
                1
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.open_include_header});
        sIncludes.setIncludes(
                2
                , new String[]{}
                , new int[]{}
                , new int[]{R.layout.scenes_common_include_watch_tip});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_progress_status, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.tv_restart, 10);
    }

    // views
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    // variables
    public long dirtyFlags = -1L;


    public ScenesListBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indexes 0 to 10, which is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScenesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two include cases in onFieldChange. The casts follow the
        // base parameter order: slot 4 becomes includedBinding, slot 3 becomes includedTipBinding,
        // and slot 9, mapped from rv_list, becomes listView.
        super(bindingComponent, root, 2
                , (TwoTextBaseBinding) bindings[4]
                , (app.ui.binding2.WatchTipBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8], (com.tz.gg.kits.textscale.TextScaleButton) bindings[10]
        );
        // Links each include to this binding as its container, and is skipped when the slot held
        // no binding.
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        if (this.includedTipBinding != null) {
            setContainedBinding(this.includedTipBinding);
        }

        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);

        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[2];
        this.footerLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Field 0 is the tip include and field 1 the other include; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTipInclude((WatchTipBinding) object, fieldId);
            }
            case 1: {
                return onChangeInclude((TwoTextBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags and runs the bindings of both included layouts.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings, with the tip include first.
        executeBindingsOn(includedTipBinding);
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layouts observe with the same owner as this
        // binding.
        includedTipBinding.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);

    }

    /**
     * @return {@code true} if this binding or one of the included bindings still has a
     * pending rebind. Otherwise, {@code false}
     */
    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The includes are asked afterwards, so a pending
        // include also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTipBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the included bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stays apart from 0x1 and 0x2, which record include changes. Any previous
            // value is replaced by exactly 0x4.
            dirtyFlags = 0x4L;
        }
        includedTipBinding.invalidateAll();
        includedBinding.invalidateAll();

        requestRebind();
    }

    private boolean onChangeTipInclude(WatchTipBinding TipInclude, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps any bit already set, so flags 0x2 become 0x3. Returning true tells the
                // caller that a rebind is needed; other field ids return false.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(TwoTextBaseBinding Include, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Uses the same scheme with bit 0x2, so flags 0x1 become 0x3.
                dirtyFlags |= 0x2L;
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
