package app.weather.databinding;

import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout fragment_select_city, the city picker: search box, located city with relocate, hot cities and provinces; the weather module's mapper makes it from the layout's tag. */
public class FragmentSelectCityBinding extends RootOnlyBinding {
    public final TextView selectCancelTv;
    public final EditText selectSearchEt;
    public final ImageView selectSearchCloseIv;
    public final TextView selectLocationTv;
    public final TextView selectRelocateBtn;
    public final RecyclerView selectHotCityRv;
    public final RecyclerView selectProvinceRv;
    public final RecyclerView selectSearchRv;

    public FragmentSelectCityBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.selectCancelTv = root.findViewById(R.id.select_cancel_tv);
        this.selectSearchEt = root.findViewById(R.id.select_search_et);
        this.selectSearchCloseIv = root.findViewById(R.id.select_search_close_iv);
        this.selectLocationTv = root.findViewById(R.id.select_location_tv);
        this.selectRelocateBtn = root.findViewById(R.id.select_relocate_btn);
        this.selectHotCityRv = root.findViewById(R.id.select_hot_city_rv);
        this.selectProvinceRv = root.findViewById(R.id.select_province_rv);
        this.selectSearchRv = root.findViewById(R.id.select_search_rv);
        root.setTag(null);
        invalidateAll();
    }
}
