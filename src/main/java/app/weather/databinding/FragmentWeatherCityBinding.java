package app.weather.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout fragment_weather_city, the city management page: back, edit and the list of the located and added cities; the weather module's mapper makes it from the layout's tag. */
public class FragmentWeatherCityBinding extends RootOnlyBinding {
    public final TextView cityBack;
    public final TextView cityEdit;
    public final RecyclerView cityList;

    public FragmentWeatherCityBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.cityBack = root.findViewById(R.id.city_back);
        this.cityEdit = root.findViewById(R.id.city_edit);
        this.cityList = root.findViewById(R.id.city_list);
        root.setTag(null);
        invalidateAll();
    }
}
