/*
 * Abstract data-binding base for a security-check screen. It keeps a header binding and a
 * watch-tip binding, which the subclass maps from included layouts. It also receives the screen's
 * count, percent and tip texts, its animation view and a task frame, but stores only the two
 * included bindings as fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class SecurityCheckBaseBinding extends ViewDataBinding {

    public final TwoTextBaseBinding headerBinding;
    public final WatchTipBinding watchTipBinding;

    /**
     * The two included bindings are stored as passed and may be null. SecurityCheckBinding
     * null-checks both before it attaches them.
     */
    public SecurityCheckBaseBinding(Object bindingComponent, View root, int localFieldCount, TwoTextBaseBinding headerBinding, WatchTipBinding watchTipBinding, android.widget.TextView countTv, LottieAnimationView animationView, TextView percentTv, TextView tipTv, android.widget.FrameLayout taskLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.watchTipBinding = watchTipBinding;
    }

}
