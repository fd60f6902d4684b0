package app.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.cxs.dragonking.base.ui.widget.MarqueeView;

import app.weather.R;

/** Binds mrhtq_item_weather_now, the current weather card: the views of WeatherNowBinding, found by id. No variables. */
public class MrhtqItemWeatherNowBinding extends WeatherNowBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_bg_title, 1);
        viewIds.put(R.id.mrhtq_card_layout, 2);
        viewIds.put(R.id.mrhtq_excellent_tv, 3);
        viewIds.put(R.id.mrhtq_humidity_tv, 4);
        viewIds.put(R.id.mrhtq_now_temp_tv, 5);
        viewIds.put(R.id.mrhtq_temp_rang_tv, 6);
        viewIds.put(R.id.mrhtq_weather_name_tv, 7);
        viewIds.put(R.id.mrhtq_win_tv, 8);
        viewIds.put(R.id.mrhtq_weather_iv, 9);
        viewIds.put(R.id.mrhtq_volume_layout, 10);
        viewIds.put(R.id.tip_view, 11);
    }

    public MrhtqItemWeatherNowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private MrhtqItemWeatherNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[9], (LottieAnimationView) bindings[10], (MarqueeView) bindings[11]);
    }
}
