package app.weather.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_del_city_header_item, the located city at the head of the city management list, or the prompt to locate; the weather module's mapper makes it from the layout's tag. */
public class LayoutDelCityHeaderItemBinding extends RootOnlyBinding {
    public final TextView cityName;
    public final TextView cityNameLocating;
    public final ImageView noCityIcon;

    public LayoutDelCityHeaderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.cityName = root.findViewById(R.id.city_name);
        this.cityNameLocating = root.findViewById(R.id.city_name_locating);
        this.noCityIcon = root.findViewById(R.id.no_city_icon);
        root.setTag(null);
        invalidateAll();
    }
}
