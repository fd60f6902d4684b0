/*
 * Abstract data-binding base for a status bar layout. The layout shows battery percentage, a
 * Lottie animation, shimmer text, a settings icon and clock texts fed by a ClockWidget view model.
 * inflate() builds the concrete binding for this layout resource through DataBindingUtil. Concrete
 * subclasses implement setViewModel to store the model and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

import net.sandroidsh.rxctseasy.zq.R;
import app.clock.ClockWidget;

public abstract class StatusBarLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView batteryPercentView;

    public final LottieAnimationView lottieView;

    public final TextView titleView;

    public final ShimmerTextView shimmerView;

    public final ImageView iconView;

    public final TextView descView;

    public final TextView timeView;

    /**
     * This is the last model handed to setViewModel and may be null; the concrete binding reads
     * its hour, day and date LiveData here while binding.
     */
    public ClockWidget viewModel;

    public StatusBarLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , EmptyStatusBarView autoInsetView
            , TextView batteryPercentView
            , LottieAnimationView lottieView
            , FrameLayout contentLayout
            , TextView titleView
            , View guideView
            , ShimmerTextView shimmerView
            , ImageView iconView
            , TextView descView
            , TextView timeView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.batteryPercentView = batteryPercentView;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.shimmerView = shimmerView;
        this.iconView = iconView;
        this.descView = descView;
        this.timeView = timeView;
    }

    /**
     * The implementation must store the model and mark it dirty, so that the next binding pass
     * rereads all three clock texts.
     */
    public abstract void setViewModel(ClockWidget viewModel);


    /**
     * The layout resource id selects the generated binding. When attachToParent is true, the
     * inflated root is added to parent.
     */
    public static StatusBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lsc__layout_bat_cha_kl_container, parent, attachToParent);
    }
}
