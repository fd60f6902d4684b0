/*
 * Abstract data-binding base for a layout that holds an included two-text binding, an included
 * watch-tip binding, a title, a Lottie animation view and two more text views. Its constructor
 * hands the binding component, root view and count of observed local fields to ViewDataBinding. It
 * then stores each passed view in a final public field that subclasses and callers read directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class CoolDownBaseBinding extends ViewDataBinding {

    public final TwoTextBaseBinding twoTextBinding;
    public final WatchTipBinding watchTipBinding;
    public final TextView titleView;
    public final LottieAnimationView lottieView;
    public final TextView temperatureView;
    public final TextView secondaryTextView;

    public CoolDownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TwoTextBaseBinding twoTextBinding, WatchTipBinding watchTipBinding, TextView titleView,
                                  LottieAnimationView lottieView, TextView temperatureView,
                                  TextView secondaryTextView, FrameLayout taskLayout) {

        super(_bindingComponent, _root, _localFieldCount);
        this.twoTextBinding = twoTextBinding;
        this.watchTipBinding = watchTipBinding;
        this.titleView = titleView;
        this.lottieView = lottieView;
        this.temperatureView = temperatureView;
        this.secondaryTextView = secondaryTextView;
    }
}
