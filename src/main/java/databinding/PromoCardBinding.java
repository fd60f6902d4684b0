/*
 * Stores seventeen view references for one card layout in public final fields, set once by the
 * single constructor and fixed from then on. A subclass maps the layout's views and passes them
 * in, together with the binding component, root view and local field count, which go straight to
 * ViewDataBinding. Parameter names and field names follow different schemes, so which view lands
 * in which field is decided only by argument position.
 */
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
 * Base for the weather now-card layout (tq_item_weather_now); every view field is final and set once in the constructor.
 */
public abstract class PromoCardBinding extends ViewDataBinding {
  public final TextScaleTextView mrhtqExcellentTv;

  public final TextScaleTextView mrhtqHumidityTv;

  public final TextScaleTextView mrhtqNowTempRangTv;

  public final TextScaleTextView mrhtqNowTempRangTv2;

  public final ImageView mrhtqNowWeatherIv;

  public final TextScaleTextView mrhtqNowTempTv;

  public final ImageView mrhtqNowWeatherIv2;

  public final ImageView mrhtqWeatherIv;

  public final MarqueeTextView marqueeText1;

  public final MarqueeTextView marqueeText2;

  public final TextView mrhtqWeatherNowNameTv;

  public final ConstraintLayout mrhtqCardLayout;

  public final TextScaleTextView mrhtqTempRangTv;

  public final TextScaleTextView mrhtqWeatherNameTv;

  public final TextView mrhtqWeatherNowNameTv2;

  public final TextScaleTextView mrhtqWinTv;

  public final LottieAnimationView mrhtqVolumeLayout;

  public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextScaleTextView actionText, TextScaleTextView bottomText,
      TextScaleTextView buttonText, TextScaleTextView cancelText, TextScaleTextView confirmText,
      TextScaleTextView descText, TextScaleTextView marqueeText, ImageView closeIcon,
      ImageView iconView, TextScaleTextView subtitleText, LottieAnimationView animationView,
      ImageView arrowIcon, TextScaleTextView titleText, TextView nameText, TextView versionText,
      TextScaleTextView versionTitleText, MarqueeTextView marqueeText1, TextScaleTextView hintText,
      TextScaleTextView labelText, MarqueeTextView marqueeText2, Guideline centerLine,
      TextScaleTextView tipText) {
    // The three base arguments pass through unchanged. Nothing here checks the views, so a null
    // argument becomes a null field.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled from parameters with different names, for example actionText into
    // mrhtqExcellentTv and bottomText into mrhtqHumidityTv. A caller that swaps two arguments of
    // the same type still compiles but puts views in the wrong fields.
    this.mrhtqExcellentTv = actionText;
    this.mrhtqHumidityTv = bottomText;
    this.mrhtqNowTempRangTv = buttonText;
    this.mrhtqNowTempRangTv2 = cancelText;
    this.mrhtqNowWeatherIv = closeIcon;
    this.mrhtqNowTempTv = confirmText;
    this.mrhtqNowWeatherIv2 = iconView;
    this.mrhtqWeatherIv = arrowIcon;
    // marqueeText1 and marqueeText2 are the only parameters named like their fields, so this. is
    // needed to reach the field that the parameter shadows.
    this.marqueeText1 = marqueeText1;
    this.marqueeText2 = marqueeText2;
    this.mrhtqWeatherNowNameTv = nameText;
    this.mrhtqCardLayout = rootLayout;
    this.mrhtqTempRangTv = subtitleText;
    this.mrhtqWeatherNameTv = titleText;
    this.mrhtqWeatherNowNameTv2 = versionText;
    this.mrhtqWinTv = versionTitleText;
    this.mrhtqVolumeLayout = animationView;
  }
}
