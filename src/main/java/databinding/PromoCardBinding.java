package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.dragonking.base.ui.widget.MarqueeTextView;
import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * Base for the promo card layout; every view field is final and set once in the constructor.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
  public final TextScaleTextView actionText;

  public final TextScaleTextView bottomText;

  public final TextScaleTextView buttonText;

  public final TextScaleTextView cancelText;

  public final ImageView closeIcon;

  public final TextScaleTextView confirmText;

  public final ImageView iconView;

  public final ImageView arrowIcon;

  public final MarqueeTextView marqueeText1;

  public final MarqueeTextView marqueeText2;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public final TextScaleTextView subtitleText;

  public final TextScaleTextView titleText;

  public final TextView versionText;

  public final TextScaleTextView versionTitleText;

  public final LottieAnimationView animationView;

  /**
   * Arguments are positional and most share the type TextScaleTextView, so swapping two of them
   * still compiles but wires the wrong view. Callers must keep this exact parameter order, which
   * differs from the field order below.
   */
  public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextScaleTextView actionText, TextScaleTextView bottomText,
      TextScaleTextView buttonText, TextScaleTextView cancelText, TextScaleTextView confirmText,
      TextScaleTextView descText, TextScaleTextView marqueeText, ImageView closeIcon,
      ImageView iconView, TextScaleTextView subtitleText, LottieAnimationView animationView,
      ImageView arrowIcon, TextScaleTextView titleText, TextView nameText, TextView versionText,
      TextScaleTextView versionTitleText, MarqueeTextView marqueeText1, TextScaleTextView hintText,
      TextScaleTextView labelText, MarqueeTextView marqueeText2, Guideline centerLine,
      TextScaleTextView tipText) {
    // The superclass constructor must run first; the fields are assigned afterwards, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bottomText = bottomText;
    this.buttonText = buttonText;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.iconView = iconView;
    this.arrowIcon = arrowIcon;
    this.marqueeText1 = marqueeText1;
    this.marqueeText2 = marqueeText2;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.versionText = versionText;
    this.versionTitleText = versionTitleText;
    this.animationView = animationView;
  }
}
