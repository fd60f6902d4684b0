package app.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;
import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

/** The views of layout mrhtq_fragment_weather_home (the weather home's top), in the order HomeTopBinding hands them in. */
public abstract class HomeTopBindingBase extends ViewDataBinding {
    public final ConstraintLayout homeTopBar;
    public final ImageView homeTopRedIv;
    public final ImageView homeTopSettingIv;
    public final ImageView homeTopShareIv;
    public final LinearLayout llLocation;
    public final ImageView locationIv;
    public final CoverScrollView coverView;
    public final HomeItemRealView homeItemRealView;
    public final FrameLayout homeNews;
    public final RecyclerView weatherRv;
    public final SwipeRefreshLoadingStateLayout refreshing;
    public final TextScaleTextView cityNameView;
    public final Toolbar topBar;
    public final LinearLayout cityLayout;
    public final FrameLayout topBgView;
    public final AutoInsetView topInset;
    public final TopNewsBarBinding topNewsBar;
    public final ImageView weatherBgView;

    protected HomeTopBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout homeTopBar,
            ImageView homeTopRedIv, ImageView homeTopSettingIv, ImageView homeTopShareIv, LinearLayout llLocation,
            ImageView locationIv, CoverScrollView coverView, HomeItemRealView homeItemRealView, FrameLayout homeNews,
            RecyclerView weatherRv, SwipeRefreshLoadingStateLayout refreshing, TextScaleTextView cityNameView,
            Toolbar topBar, LinearLayout cityLayout, FrameLayout topBgView, AutoInsetView topInset,
            TopNewsBarBinding topNewsBar, ImageView weatherBgView) {
        super(bindingComponent, root, localFieldCount);
        this.homeTopBar = homeTopBar;
        this.homeTopRedIv = homeTopRedIv;
        this.homeTopSettingIv = homeTopSettingIv;
        this.homeTopShareIv = homeTopShareIv;
        this.llLocation = llLocation;
        this.locationIv = locationIv;
        this.coverView = coverView;
        this.homeItemRealView = homeItemRealView;
        this.homeNews = homeNews;
        this.weatherRv = weatherRv;
        this.refreshing = refreshing;
        this.cityNameView = cityNameView;
        this.topBar = topBar;
        this.cityLayout = cityLayout;
        this.topBgView = topBgView;
        this.topInset = topInset;
        this.topNewsBar = topNewsBar;
        this.weatherBgView = weatherBgView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
