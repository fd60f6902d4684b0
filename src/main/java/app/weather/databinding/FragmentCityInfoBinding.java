package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.R;

/** Binding of layout fragment_city_info, the city drill-down page: toolbar, the title of the level shown and its list; the weather module's mapper makes it from the layout's tag. */
public class FragmentCityInfoBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView cityInfoTitleTv;
    public final RecyclerView cityInfoRv;

    public FragmentCityInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.toolbar = root.findViewById(R.id.city_info_toolbar);
        this.cityInfoTitleTv = root.findViewById(R.id.city_info_title_tv);
        this.cityInfoRv = root.findViewById(R.id.city_info_rv);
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
