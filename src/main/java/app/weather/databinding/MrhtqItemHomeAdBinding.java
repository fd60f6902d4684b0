package app.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout mrhtq_item_home_ad, the ad card of the weather page: the frame the ad is drawn into. */
public class MrhtqItemHomeAdBinding extends ViewDataBinding {
    public final FrameLayout mrhtqAdLayout;

    public MrhtqItemHomeAdBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.mrhtqAdLayout = root.findViewById(R.id.mrhtq_ad_layout);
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
