package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_select_city_hot_item, a hot-city cell: its name and the tag shown when the city is already added; the weather module's mapper makes it from the layout's tag. */
public class LayoutSelectCityHotItemBinding extends RootOnlyBinding {
    public final TextView selectHotCityItemTv;
    public final TextView selectTagTv;

    public LayoutSelectCityHotItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.selectHotCityItemTv = root.findViewById(R.id.select_hot_city_item_tv);
        this.selectTagTv = root.findViewById(R.id.select_tag_tv);
        root.setTag(null);
        invalidateAll();
    }
}
