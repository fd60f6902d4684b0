package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout mrhtq_item_weather_hour_split, one hour of the 24-hour card: time, sky icon and temperature. */
public class MrhtqItemWeatherHourSplitBinding extends ViewDataBinding {
    public final LinearLayout itemBg;
    public final TextView time;
    public final ImageView icWeather;
    public final TextView temperature;

    public MrhtqItemWeatherHourSplitBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.itemBg = root.findViewById(R.id.item_bg);
        this.time = root.findViewById(R.id.time);
        this.icWeather = root.findViewById(R.id.ic_weather);
        this.temperature = root.findViewById(R.id.temperature);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
