package app.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_home_hour, the weather page's 24-hour card: its list of hours. */
public class MrhtqItemHomeHourBinding extends RootOnlyBinding {
    public final RecyclerView hourList;

    public MrhtqItemHomeHourBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.hourList = root.findViewById(R.id.hour_list);
        root.setTag(null);
        invalidateAll();
    }
}
