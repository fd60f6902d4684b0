/*
 * Abstract base binding for a layout with an included header, an included watch tip, a name text,
 * a Lottie header, a description, an action text and a content frame. Its constructor passes the
 * root and local field count to ViewDataBinding. It stores the two child bindings and the views as
 * public final fields so subclasses and callers can reach them directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.WatchTipBinding;

public abstract class LottieHeaderBinding extends ViewDataBinding {

    public final TextView actionText;
    public final FrameLayout contentFrame;
    public final TextView descText;
    public final LottieAnimationView headerLottie;
    public final TwoTextBaseBinding headerInclude;
    public final WatchTipBinding watchTip;
    public final TextView nameText;

    public LottieHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                               TwoTextBaseBinding headerInclude, WatchTipBinding watchTip,
                               ImageView iconView, TextView nameText, LottieAnimationView headerLottie,
                               TextView descText, TextView actionText, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.watchTip = watchTip;
        this.nameText = nameText;
        this.headerLottie = headerLottie;
        this.descText = descText;
        this.actionText = actionText;
        this.contentFrame = contentFrame;
    }
}
