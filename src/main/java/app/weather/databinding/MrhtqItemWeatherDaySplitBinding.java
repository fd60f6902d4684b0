package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_weather_day_split, one day of the 15-day list: weekday, date, icon, weather, range. */
public class MrhtqItemWeatherDaySplitBinding extends RootOnlyBinding {
    public final LinearLayout itemBg;
    public final TextView week;
    public final TextView time;
    public final ImageView icWeather;
    public final TextView weatherName;
    public final TextView hightLowTv;

    public MrhtqItemWeatherDaySplitBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.itemBg = (LinearLayout) root;
        this.week = root.findViewById(R.id.week);
        this.time = root.findViewById(R.id.time);
        this.icWeather = root.findViewById(R.id.ic_weather);
        this.weatherName = root.findViewById(R.id.weather_name);
        this.hightLowTv = root.findViewById(R.id.hight_low_tv);
        root.setTag(null);
        invalidateAll();
    }
}
