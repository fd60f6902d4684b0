package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout layout_select_city_hot_item, a hot-city cell: its name and the tag shown when the city is already added; the weather module's mapper makes it from the layout's tag. */
public class LayoutSelectCityHotItemBinding extends ViewDataBinding {
    public final TextView selectHotCityItemTv;
    public final TextView selectTagTv;

    public LayoutSelectCityHotItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.selectHotCityItemTv = root.findViewById(R.id.select_hot_city_item_tv);
        this.selectTagTv = root.findViewById(R.id.select_tag_tv);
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
