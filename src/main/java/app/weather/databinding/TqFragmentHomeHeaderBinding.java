package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout tq_fragment_home_header, the weather home's header: city, red packet, share and settings icons, and the news bar. */
public class TqFragmentHomeHeaderBinding extends RootOnlyBinding {
    public final View homeTopBar;
    public final View homeTopCityIv;
    public final ImageView homeTopAddCityIv;
    public final TextView selectedLocation;
    public final ImageView homeTopRedIv;
    public final ImageView homeTopShareIv;
    public final ImageView homeTopSettingIv;
    public final TqTopNewsBarBinding topNewsBar;

    public TqFragmentHomeHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.homeTopBar = root.findViewById(R.id.home_top_bar);
        this.homeTopCityIv = root.findViewById(R.id.home_top_city_iv);
        this.homeTopAddCityIv = root.findViewById(R.id.home_top_add_city_iv);
        this.selectedLocation = root.findViewById(R.id.selected_location);
        this.homeTopRedIv = root.findViewById(R.id.home_top_red_iv);
        this.homeTopShareIv = root.findViewById(R.id.home_top_share_iv);
        this.homeTopSettingIv = root.findViewById(R.id.home_top_setting_iv);
        this.topNewsBar = new TqTopNewsBarBinding(component, root.findViewById(R.id.top_news_bar));
        root.setTag(null);
    }

    public static TqFragmentHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tq_fragment_home_header, parent, attachToParent);
    }
}
