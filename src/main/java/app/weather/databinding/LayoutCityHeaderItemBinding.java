package app.weather.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_city_header_item, the located city at the head of the city management list with its weather, or the prompt to locate; the weather module's mapper makes it from the layout's tag. */
public class LayoutCityHeaderItemBinding extends RootOnlyBinding {
    public final View rootView;
    public final TextView cityName;
    public final TextView cityNameLocating;
    public final ImageView weatherIcon;
    public final TextView temperature;

    public LayoutCityHeaderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.rootView = root.findViewById(R.id.root_view);
        this.cityName = root.findViewById(R.id.city_name);
        this.cityNameLocating = root.findViewById(R.id.city_name_locating);
        this.weatherIcon = root.findViewById(R.id.weather_icon);
        this.temperature = root.findViewById(R.id.temperature);
        root.setTag(null);
        invalidateAll();
    }
}
