package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_select_city_item, a city cell of the city lists: its name; the weather module's mapper makes it from the layout's tag. */
public class LayoutSelectCityItemBinding extends RootOnlyBinding {
    public final TextView selectHotCityItemTv;

    public LayoutSelectCityItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.selectHotCityItemTv = root.findViewById(R.id.select_hot_city_item_tv);
        root.setTag(null);
        invalidateAll();
    }
}
