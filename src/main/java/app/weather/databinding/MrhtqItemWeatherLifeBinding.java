package app.weather.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout mrhtq_item_weather_life, the weather page's life-index card: its grid of indexes. */
public class MrhtqItemWeatherLifeBinding extends ViewDataBinding {
    public final RecyclerView menuRecv;

    public MrhtqItemWeatherLifeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.menuRecv = root.findViewById(R.id.menu_recv);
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
