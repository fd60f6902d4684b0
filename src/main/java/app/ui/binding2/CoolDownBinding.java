/*
 * Binds a layout with no variables whose root is a ConstraintLayout containing two included
 * layouts, a Lottie view, a temperature text view and a task container. The public constructor
 * lets mapBindings fill six slots, then the private one passes them to the superclass, registers
 * the included bindings as children and tags the root so the binding can be looked up from the
 * view. Dirty bits record changes reported by the two child bindings. Execution, invalidation and
 * lifecycle calls are forwarded to those children, since this class updates no views itself.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CoolDownBinding extends SceneCardBinding {

    // inclusion
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 and 2 receive the included bindings, and 3 to 5 are
        // the views found through sViewsWithIds.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0,
                new String[] {},
                new int[] {},
                new int[] {
                        R.layout.open_include_header,
                        R.layout.scenes_common_include_watch_tip
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cool_down_lottie, 3);
        sViewsWithIds.put(R.id.cool_down_temperature_tv, 4);
        sViewsWithIds.put(R.id.task_layout, 5);
    }
    // views
    public final ConstraintLayout mRootLayout;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public CoolDownBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private CoolDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two observed local fields handled in onFieldChange: 0 for the
        // watch-tip binding and 1 for the two-text binding.
        super(bindingComponent, root, 2, (TwoTextBaseBinding) bindings[2], (LottieAnimationView) bindings[3],
                (TextView) bindings[4], (WatchTipBinding) bindings[1], (FrameLayout) bindings[5]);
        if (this.tipBinding != null) {
            // Making the child contained lets its rebind requests go through this parent binding.
            setContainedBinding(this.tipBinding);
        }
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The tag on the root under the dataBinding id is what lets DataBindingUtil.getBinding
        // find this object from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWatchTipBinding((WatchTipBinding) object, fieldId);
            case 1 :
                return onChangeTwoTextBinding((TwoTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchTipBinding(WatchTipBinding object, int fieldId) {
        // Only field id 0 from the child sets bit 0x1; any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoTextBinding(TwoTextBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
        tipBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        tipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        tipBinding.invalidateAll();
        requestRebind();
    }

}
