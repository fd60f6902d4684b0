package app.weather.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_city_item, an added city in the city management list: its name, weather icon and temperature; the weather module's mapper makes it from the layout's tag. */
public class LayoutCityItemBinding extends RootOnlyBinding {
    public final View rootView;
    public final TextView cityName;
    public final ImageView weatherIcon;
    public final TextView temperature;

    public LayoutCityItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.rootView = root.findViewById(R.id.root_view);
        this.cityName = root.findViewById(R.id.city_name);
        this.weatherIcon = root.findViewById(R.id.weather_icon);
        this.temperature = root.findViewById(R.id.temperature);
        root.setTag(null);
        invalidateAll();
    }
}
