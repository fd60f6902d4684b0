/*
 * Abstract binding for a loading layout. It holds a root FrameLayout, several text views, a Lottie
 * animation, an icon and a shimmer text as public final fields, each set once by the constructor.
 * It also holds a mutable pageState value that subclasses supply through setPageState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.ClockWidget;

public abstract class LoadingBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, so it can change after construction; subclasses receive
     * the new value through setPageState.
     */
    public ClockWidget pageState;

    public final TextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final TextView messageText;
    public final ImageView iconImage;
    public final ShimmerTextView shimmerText;
    public final TextView subtitleText;
    public final TextView captionText;

    public final FrameLayout rootFrame;


    public LoadingBinding(Object component, View root, int index, FrameLayout rootFrame,
                          TextView titleText, LottieAnimationView loadingAnimation, TextView messageText, Barrier barrier,
                          ImageView iconImage, ShimmerTextView shimmerText, TextView subtitleText, View extraSpace, TextView captionText) {
        super(component, root, index);

        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.shimmerText = shimmerText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Each concrete binding decides how the given state reaches its views.
     */
    public abstract void setPageState(ClockWidget state);
}
