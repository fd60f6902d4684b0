package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Base of the lock-screen binding (LockScreenBinding): its eight views, in the order that binding hands them in.
 */
public abstract class DialogStateObserver extends ViewDataBinding {
    public final FrameLayout container;
    public final TextClock dataView;
    public final LinearLayout llTime;
    public final ProgressBar pbBattery;
    public final ImageView setting;
    public final ShimmerTextView slideUnlock;
    public final TextClock timeView;
    public final TextView tvBatteryPercent;

    public DialogStateObserver(Object component, View root, int localFieldCount, FrameLayout container,
                               TextClock dataView, LinearLayout llTime, ProgressBar pbBattery, ImageView setting,
                               ShimmerTextView slideUnlock, TextClock timeView, TextView tvBatteryPercent) {
        super(component, root, localFieldCount);
        this.container = container;
        this.dataView = dataView;
        this.llTime = llTime;
        this.pbBattery = pbBattery;
        this.setting = setting;
        this.slideUnlock = slideUnlock;
        this.timeView = timeView;
        this.tvBatteryPercent = tvBatteryPercent;
    }

    /** The lock-screen layout declares no variable. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
