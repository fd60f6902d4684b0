/*
 * Binding for a screen that combines an included header layout, an included watch-tip layout, a
 * Lottie view and two texts. The constructor maps the views and the two child bindings into six
 * slots, passes them to HeaderLottieBinding, adopts the children as contained bindings and then
 * marks everything dirty. The dirty word uses one bit per source, and child changes set their bit
 * through onFieldChange. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to both children, so the group is rebound, checked and scoped as one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import net.sandroidsh.rxctseasy.zq.R;
import app.ui.binding2.WatchTipBinding;

public class SignalBoostBinding extends HeaderLottieBinding {

    /**
     * Describes the included layouts for mapBindings; the casts below take the watch tip from slot
     * 1 and the header from slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{}, new int[]{},
                new int[]{R.layout.open_include_header, R.layout.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // This layout's own views take slots 3 to 5, after the root in slot 0 and the two included
        // bindings.
        sViewsWithIds.put(R.id.signal_boost_lottie, 3);
        sViewsWithIds.put(R.id.signal_boost_percent_tv, 4);
        sViewsWithIds.put(R.id.signal_boost_tip_tv, 5);
    }

    // Bit 0: watch tip changed, bit 1: header changed, bit 2: this layout.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SignalBoostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SignalBoostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 2 gives the children ids 0 and 1, which onFieldChange switches
        // on.
        super(bindingComponent, view, 2,
                (TwoTextBaseBinding) bindings[2],
                (WatchTipBinding) bindings[1],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ViewDataBinding childBinding = includeHeader;
        if (childBinding != null) {
            // Makes this binding the child's container, so the child is driven through this
            // binding; a null child is skipped.
            setContainedBinding(childBinding);
        }
        childBinding = watchTip;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from the header arrives as localFieldId 1 with fieldId 0 and sets bit
        // 0x2; any other id falls through to false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeWatchTip((WatchTipBinding) object, fieldId);
            case 1:
                return onChangeIncludeHeader((TwoTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeHeader(TwoTextBaseBinding includeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWatchTip(WatchTipBinding watchTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported during their
            // pass sets a fresh bit and stays pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(watchTip);
        executeBindingsOn(includeHeader);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner so all three bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        watchTip.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if either child still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (watchTip.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any child bits, but the children are invalidated directly right
            // after, so their own pending state covers them.
            mDirtyFlags = 0x4L;
        }
        watchTip.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable that can be set by id.
        return false;
    }
}
