package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.dragonking.base.ui.widget.MarqueeView;

import app.ui.databinding.RootOnlyBinding;

/** The now-weather card (mrhtq_item_weather_now): its background, card, texts, weather icon, speech button and news ticker. */
public abstract class WeatherNowBinding extends RootOnlyBinding {
    public final ImageView ivBgTitle;
    public final View mrhtqCardLayout;
    public final TextView mrhtqExcellentTv;
    public final TextView mrhtqHumidityTv;
    public final TextView mrhtqNowTempTv;
    public final TextView mrhtqTempRangTv;
    public final TextView mrhtqWeatherNameTv;
    public final TextView mrhtqWinTv;
    public final ImageView mrhtqWeatherIv;
    public final LottieAnimationView mrhtqVolumeLayout;
    public final MarqueeView tipView;

    protected WeatherNowBinding(DataBindingComponent bindingComponent, View root, ImageView ivBgTitle,
                                View mrhtqCardLayout, TextView mrhtqExcellentTv, TextView mrhtqHumidityTv,
                                TextView mrhtqNowTempTv, TextView mrhtqTempRangTv, TextView mrhtqWeatherNameTv,
                                TextView mrhtqWinTv, ImageView mrhtqWeatherIv, LottieAnimationView mrhtqVolumeLayout,
                                MarqueeView tipView) {
        super(bindingComponent, root);
        this.ivBgTitle = ivBgTitle;
        this.mrhtqCardLayout = mrhtqCardLayout;
        this.mrhtqExcellentTv = mrhtqExcellentTv;
        this.mrhtqHumidityTv = mrhtqHumidityTv;
        this.mrhtqNowTempTv = mrhtqNowTempTv;
        this.mrhtqTempRangTv = mrhtqTempRangTv;
        this.mrhtqWeatherNameTv = mrhtqWeatherNameTv;
        this.mrhtqWinTv = mrhtqWinTv;
        this.mrhtqWeatherIv = mrhtqWeatherIv;
        this.mrhtqVolumeLayout = mrhtqVolumeLayout;
        this.tipView = tipView;
    }
}
