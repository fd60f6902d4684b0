/*
 * Binds a network-speed screen: a root ConstraintLayout, two included layouts held as child
 * bindings, a Lottie animation, an image view, three text views and a FrameLayout, all handed to
 * the LottieHeaderBinding superclass. The constructor maps the views once, makes this binding the
 * container of each child and finishes with invalidateAll so a first binding pass is scheduled.
 * Rebind state lives in dirtyFlags, and executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each act on both children as well as this binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;

public class NetworkSpeedBinding extends LottieHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is set when watchTip reports a change, bit 2 when headerInclude does, bit 4 by
     * invalidateAll, and -1 at start sets all bits. Example: after invalidateAll it is 4, a
     * headerInclude change makes 4 | 2 = 6, and executeBindings returns it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Nine slots: the root at 0, the included bindings at 1 and 2, and the mapped views at 3
        // to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_speed_lottie, 3);
        sViewsWithIds.put(R.id.network_name_iv, 4);
        sViewsWithIds.put(R.id.network_name_tv, 5);
        sViewsWithIds.put(R.id.network_speed_tv, 6);
        sViewsWithIds.put(R.id.network_speed_up_desc_tv, 7);
        sViewsWithIds.put(R.id.task_layout, 8);
    }

    public NetworkSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on here.
    private NetworkSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the TwoTextBaseBinding and slot 1 as the WatchTipBinding; the
        // remaining views follow the order the superclass constructor takes them, not slot order.
        super(bindingComponent, root, 2, (TwoTextBaseBinding) bindings[2],
                (WatchTipBinding) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (FrameLayout) bindings[8]);
        ViewDataBinding headerBinding = headerInclude;
        if (headerBinding != null) {
            // Makes this binding the container of the child so a rebind the child requests is
            // routed through this one.
            setContainedBinding(headerBinding);
        }
        ViewDataBinding watchTipBinding = watchTip;
        if (watchTipBinding != null) {
            setContainedBinding(watchTipBinding);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWatchTip((WatchTipBinding) object, fieldId);
            case 1:
                return onChangeHeaderInclude((TwoTextBaseBinding) object, fieldId);
        }

        return false;
    }

    // Field id 0 stands for any change of the included binding.
    private boolean onChangeWatchTip(WatchTipBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(TwoTextBaseBinding object, int fieldId) {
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
        // Clears this binding's flags first, then runs any pending bindings of each child,
        // watchTip before headerInclude.
        executeBindingsOn(watchTip);
        executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        watchTip.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, so a caller checking
        // only the parent still sees it.
        if (watchTip.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        watchTip.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
