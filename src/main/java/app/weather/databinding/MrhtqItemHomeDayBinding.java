package app.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_home_day, the weather page's 15-day card: its list of days. */
public class MrhtqItemHomeDayBinding extends RootOnlyBinding {
    public final RecyclerView dayList;

    public MrhtqItemHomeDayBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.dayList = root.findViewById(R.id.day_list);
        root.setTag(null);
        invalidateAll();
    }
}
