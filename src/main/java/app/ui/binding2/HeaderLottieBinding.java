/*
 * Abstract base binding for a layout that contains an included header binding and an included
 * watch-tip binding. The constructor passes the root and local field count to ViewDataBinding and
 * keeps the two child bindings as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class HeaderLottieBinding extends ViewDataBinding {

    public final TwoTextBaseBinding includeHeader;
    public final WatchTipBinding watchTip;

    public HeaderLottieBinding(Object bindingComponent, View root, int localFieldCount,
                               TwoTextBaseBinding includeHeader, WatchTipBinding watchTip, LottieAnimationView lottieView,
                               TextView titleView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.includeHeader = includeHeader;
        this.watchTip = watchTip;
    }

}
