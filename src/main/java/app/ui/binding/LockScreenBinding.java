/*
 * Binds a lock-screen layout whose LinearLayout root holds a settings icon, a battery ProgressBar
 * and percent text, two TextClock views, a container and a shimmer slide-to-unlock text. The
 * constructor maps nine slots, hands slots 1 to 8 to DialogStateObserver in that class's parameter
 * order, and tags the root with this binding. No data is bound: a rebind only clears mDirtyFlags,
 * and onFieldChange reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;
import net.sandroidsh.rxctseasy.zq.R;


public class LockScreenBinding extends DialogStateObserver {
    /**
     * Each id's value is its index in the array that mapBindings fills. Index 0 is the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.pb_battery, 2);
        sViewsWithIds.put(R.id.tv_battery_percent, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.timeView, 5);
        sViewsWithIds.put(R.id.dataView, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.slide_unlock, 8);
    }
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public LockScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LockScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so slot 7 (the
        // container) comes first. A new view must be added both to the map and to this call.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextClock) bindings[6], (LinearLayout) bindings[4],
                (ProgressBar) bindings[2], (ImageView) bindings[1], (ShimmerTextView) bindings[8],
                (TextClock) bindings[5], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a pending bind, which requestRebind then schedules.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
