package app.cleanup.res.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;
import app.ui.databinding.RootOnlyBinding;

/** The WeChat/QQ clean page's scan card (cleanup_tencent_clean_header). */
public abstract class ScanHeaderHolder extends RootOnlyBinding {

    public final WatchTipBinding toolbarLayout;
    public final View contentBackground;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView summaryText;
    public final TextView sizeText;
    public final View dividerView;

    protected ScanHeaderHolder(@Nullable DataBindingComponent component, View root, WatchTipBinding toolbarLayout,
                               View contentBackground, LottieAnimationView animationView, TextView titleView,
                               TextView summaryText, TextView sizeText, View dividerView) {
        super(component, root);
        this.toolbarLayout = toolbarLayout;
        this.contentBackground = contentBackground;
        this.animationView = animationView;
        this.titleView = titleView;
        this.summaryText = summaryText;
        this.sizeText = sizeText;
        this.dividerView = dividerView;
    }
}
