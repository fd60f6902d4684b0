package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout view_weather_bg_layout, the weather page's background: the view that shows the sky's animation or picture. */
public class ViewWeatherBgLayoutBinding extends RootOnlyBinding {
    public final LottieAnimationView bgAnimation;

    public ViewWeatherBgLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.bgAnimation = root.findViewById(R.id.bg_animation);
        root.setTag(null);
        invalidateAll();
    }
}
