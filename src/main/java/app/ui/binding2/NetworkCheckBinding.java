/*
 * Binds a network-check screen: a root ConstraintLayout, two included layouts held as child
 * bindings, a Lottie animation, two text views and a RecyclerView. The constructor maps all views
 * once, makes this binding the container of both children and ends with invalidateAll, which also
 * invalidates both children. dirtyFlags records what changed; executeBindings clears it and then
 * runs each child's bindings, and hasPendingBindings and setLifecycleOwner also reach into both
 * children.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;

public class NetworkCheckBinding extends LottieListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a change in the WatchTipBinding, bit 2 one in the TwoTextBaseBinding, bit 4 a
     * full invalidation, and -1 at start leaves every bit set. For example invalidateAll gives 4,
     * a later change reported with field id 0 by the WatchTipBinding gives 4 | 1 = 5, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven slots: the root at 0, the two included bindings at 1 and 2, and the mapped views
        // at 3 to 6; the root at slot 0 is given the two included layout resources.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_name_tv, 3);
        sViewsWithIds.put(R.id.network_check_lottie, 4);
        sViewsWithIds.put(R.id.network_check_count_tv, 5);
        sViewsWithIds.put(R.id.network_check_recycler, 6);
    }

    public NetworkCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    // The bound views are looked up once and handed on here.
    private NetworkCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TwoTextBaseBinding) bindings[2],
                (WatchTipBinding) bindings[1],

                (TextView) bindings[5],
                (LottieAnimationView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[3]);

        ViewDataBinding watchTipView = headerView;
        if (watchTipView != null) {
            // Makes this binding the container of the child, so a rebind the child requests is
            // routed through this binding.
            setContainedBinding(watchTipView);
        }
        ViewDataBinding watchTipView2 = stateView;
        if (watchTipView2 != null) {
            setContainedBinding(watchTipView2);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the data-binding tag key, where
        // DataBindingUtil.getBinding looks it up; this keyed tag is separate from the plain tag
        // cleared just above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the WatchTipBinding and 1 the TwoTextBaseBinding, matching the casts
        // below; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStateView((WatchTipBinding) object, fieldId);
            case 1:
                return onChangeHeaderView((TwoTextBaseBinding) object, fieldId);
        }

        return false;
    }

    // Field id 0 stands for any change of the included binding.
    private boolean onChangeStateView(WatchTipBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderView(TwoTextBaseBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        executeBindingsOn(stateView);
        executeBindingsOn(headerView);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so the included layouts observe with the same lifecycle
        // as this one.
        stateView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stateView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        stateView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
