package app.weather.databinding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout fragment_city_info, the city drill-down page: toolbar, the title of the level shown and its list; the weather module's mapper makes it from the layout's tag. */
public class FragmentCityInfoBinding extends RootOnlyBinding {
    public final Toolbar toolbar;
    public final TextView cityInfoTitleTv;
    public final RecyclerView cityInfoRv;

    public FragmentCityInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.toolbar = root.findViewById(R.id.city_info_toolbar);
        this.cityInfoTitleTv = root.findViewById(R.id.city_info_title_tv);
        this.cityInfoRv = root.findViewById(R.id.city_info_rv);
        root.setTag(null);
        invalidateAll();
    }
}
