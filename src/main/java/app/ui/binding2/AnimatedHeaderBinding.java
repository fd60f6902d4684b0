/*
 * Abstract data binding for an animated header layout. It keeps final references to a nested
 * content binding, a Lottie animation view, a nested state binding, a frame container and a title
 * text view, all passed in by a concrete subclass that maps them from the inflated layout. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding and then stores each reference.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {

    public final TwoTextBaseBinding contentView;
    public final LottieAnimationView animationView;
    public final WatchTipBinding stateView;
    public final FrameLayout frameContainer;
    public final TextView titleText;

    public AnimatedHeaderBinding(Object object, View view, int n, TwoTextBaseBinding contentView,
                           LottieAnimationView animationView, WatchTipBinding stateView,
                           FrameLayout frameContainer, TextView titleText
    ) {

        super(object, view, n);

        this.contentView = contentView;
        this.animationView = animationView;
        this.stateView = stateView;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
    }
}
