package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of the junk-clean scene's binding (JunkBinding): the junk size and unit over the animation. */
public abstract class ClearButtonListener extends ViewDataBinding {

    public final WatchTipBinding watchTipBinding;
    public final TwoTextBaseBinding includeHeaderBinding;
    public final TextView footerView;
    public final LottieAnimationView animationView;
    public final TextView sizeView;
    public final TextView unitView;
    public final FrameLayout taskLayout;

    public ClearButtonListener(Object _bindingComponent, View _root, int _localFieldCount,
                               WatchTipBinding watchTipBinding, TwoTextBaseBinding includeHeaderBinding,
                               TextView footerView, LottieAnimationView animationView, TextView sizeView,
                               TextView unitView, FrameLayout taskLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.includeHeaderBinding = includeHeaderBinding;
        this.footerView = footerView;
        this.animationView = animationView;
        this.sizeView = sizeView;
        this.unitView = unitView;
        this.taskLayout = taskLayout;
    }

    /** The junk layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
