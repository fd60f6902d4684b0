package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout layout_select_city_search_item, a row of the city search results: its text; the weather module's mapper makes it from the layout's tag. */
public class LayoutSelectCitySearchItemBinding extends RootOnlyBinding {
    public final TextView searchItemContentTv;

    public LayoutSelectCitySearchItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.searchItemContentTv = root.findViewById(R.id.search_item_content_tv);
        root.setTag(null);
        invalidateAll();
    }
}
