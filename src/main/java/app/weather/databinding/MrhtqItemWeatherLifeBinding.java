package app.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_weather_life, the weather page's life-index card: its grid of indexes. */
public class MrhtqItemWeatherLifeBinding extends RootOnlyBinding {
    public final RecyclerView menuRecv;

    public MrhtqItemWeatherLifeBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.menuRecv = root.findViewById(R.id.menu_recv);
        root.setTag(null);
        invalidateAll();
    }
}
