package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_del_city_item, an added city while the city list is edited: its name, the current-city mark and the delete button; the weather module's mapper makes it from the layout's tag. */
public class LayoutDelCityItemBinding extends RootOnlyBinding {
    public final TextView cityName;
    public final TextView currentCityBtn;
    public final TextView deleteButton;

    public LayoutDelCityItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.cityName = root.findViewById(R.id.city_name);
        this.currentCityBtn = root.findViewById(R.id.current_city_btn);
        this.deleteButton = root.findViewById(R.id.delete_button);
        root.setTag(null);
        invalidateAll();
    }
}
