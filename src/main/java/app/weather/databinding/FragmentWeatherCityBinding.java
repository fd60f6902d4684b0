package app.weather.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout fragment_weather_city, the city management page: back, edit and the list of the located and added cities; the weather module's mapper makes it from the layout's tag. */
public class FragmentWeatherCityBinding extends ViewDataBinding {
    public final TextView cityBack;
    public final TextView cityEdit;
    public final RecyclerView cityList;

    public FragmentWeatherCityBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.cityBack = root.findViewById(R.id.city_back);
        this.cityEdit = root.findViewById(R.id.city_edit);
        this.cityList = root.findViewById(R.id.city_list);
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
