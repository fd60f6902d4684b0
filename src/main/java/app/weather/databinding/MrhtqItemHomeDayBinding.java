package app.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout mrhtq_item_home_day, the weather page's 15-day card: its list of days. */
public class MrhtqItemHomeDayBinding extends ViewDataBinding {
    public final RecyclerView dayList;

    public MrhtqItemHomeDayBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.dayList = root.findViewById(R.id.day_list);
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
