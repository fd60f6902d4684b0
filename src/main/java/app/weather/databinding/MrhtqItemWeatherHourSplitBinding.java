package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_weather_hour_split, one hour of the 24-hour card: time, sky icon and temperature. */
public class MrhtqItemWeatherHourSplitBinding extends RootOnlyBinding {
    public final LinearLayout itemBg;
    public final TextView time;
    public final ImageView icWeather;
    public final TextView temperature;

    public MrhtqItemWeatherHourSplitBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.itemBg = root.findViewById(R.id.item_bg);
        this.time = root.findViewById(R.id.time);
        this.icWeather = root.findViewById(R.id.ic_weather);
        this.temperature = root.findViewById(R.id.temperature);
        root.setTag(null);
        invalidateAll();
    }
}
