/*
 * Abstract data-binding base for a card layout that keeps two included bindings, tipBinding as a
 * TwoTextBaseBinding and headerBinding as a WatchTipBinding, plus a Lottie animation view and a
 * title TextView, as public final fields set once by the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class SceneCardBinding extends ViewDataBinding {

    public final TwoTextBaseBinding tipBinding;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final WatchTipBinding headerBinding;

    public SceneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TwoTextBaseBinding tipBinding, LottieAnimationView lottieView, TextView titleView, WatchTipBinding headerBinding, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tipBinding = tipBinding;
        this.lottieView = lottieView;
        this.titleView = titleView;
        this.headerBinding = headerBinding;
    }
}
