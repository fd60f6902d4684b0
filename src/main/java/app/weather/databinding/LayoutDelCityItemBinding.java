package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout layout_del_city_item, an added city while the city list is edited: its name, the current-city mark and the delete button; the weather module's mapper makes it from the layout's tag. */
public class LayoutDelCityItemBinding extends ViewDataBinding {
    public final TextView cityName;
    public final TextView currentCityBtn;
    public final TextView deleteButton;

    public LayoutDelCityItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.cityName = root.findViewById(R.id.city_name);
        this.currentCityBtn = root.findViewById(R.id.current_city_btn);
        this.deleteButton = root.findViewById(R.id.delete_button);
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
