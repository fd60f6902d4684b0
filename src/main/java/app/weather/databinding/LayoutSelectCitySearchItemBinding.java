package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout layout_select_city_search_item, a row of the city search results: its text; the weather module's mapper makes it from the layout's tag. */
public class LayoutSelectCitySearchItemBinding extends ViewDataBinding {
    public final TextView searchItemContentTv;

    public LayoutSelectCitySearchItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.searchItemContentTv = root.findViewById(R.id.search_item_content_tv);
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
