package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dn.cxs.dragonking.weather.widget.BrokenLineView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout item_15day_broken_line, one day of the 15-day card: date, weather by day and night, the
 * high and low temperature lines and the air quality. */
public class Item15dayBrokenLineBinding extends RootOnlyBinding {
    public final View llItemHolder;
    public final TextView tv15dayWeek;
    public final View llDay15Mask;
    public final TextView tv15dayDate;
    public final TextView tv15dayDaysWeather;
    public final ImageView iv15dayDaysWeather;
    public final BrokenLineView highBrokenLine;
    public final BrokenLineView lowBrokenLine;
    public final ImageView iv15dayNightWeather;
    public final TextView tv15dayNightWeather;
    public final TextView tv15dayHighTemp;
    public final TextView tv15dayLowTemp;
    public final View aqiBackground;
    public final TextView tv15dayApi;

    public Item15dayBrokenLineBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.llItemHolder = root.findViewById(R.id.ll_item_holder);
        this.tv15dayWeek = root.findViewById(R.id.tv_15day_week);
        this.llDay15Mask = root.findViewById(R.id.ll_day15_mask);
        this.tv15dayDate = root.findViewById(R.id.tv_15day_date);
        this.tv15dayDaysWeather = root.findViewById(R.id.tv_15day_days_weather);
        this.iv15dayDaysWeather = root.findViewById(R.id.iv_15day_days_weather);
        this.highBrokenLine = root.findViewById(R.id.high_broken_line);
        this.lowBrokenLine = root.findViewById(R.id.low_broken_line);
        this.iv15dayNightWeather = root.findViewById(R.id.iv_15day_night_weather);
        this.tv15dayNightWeather = root.findViewById(R.id.tv_15day_night_weather);
        this.tv15dayHighTemp = root.findViewById(R.id.tv_15day_high_temp);
        this.tv15dayLowTemp = root.findViewById(R.id.tv_15day_low_temp);
        this.aqiBackground = root.findViewById(R.id.aqi_background);
        this.tv15dayApi = root.findViewById(R.id.tv_15day_api);
        root.setTag(null);
        invalidateAll();
    }
}
