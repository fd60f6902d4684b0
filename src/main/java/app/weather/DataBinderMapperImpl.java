package app.weather;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.databinding.FragmentCityInfoBinding;
import app.weather.databinding.FragmentWeatherCityBinding;
import app.weather.databinding.LayoutCityHeaderItemBinding;
import app.weather.databinding.LayoutCityItemBinding;
import app.weather.databinding.LayoutDelCityHeaderItemBinding;
import app.weather.databinding.LayoutDelCityItemBinding;
import app.weather.databinding.FragmentSelectCityBinding;
import app.weather.databinding.LayoutSelectCityHotItemBinding;
import app.weather.databinding.LayoutSelectCitySearchItemBinding;
import app.weather.databinding.LayoutSelectCityItemBinding;
import app.weather.databinding.MrhtqItemHomeAdBinding;
import app.weather.databinding.MrhtqItemHomeHourBinding;
import app.weather.databinding.MrhtqItemMenuBinding;
import app.weather.databinding.MrhtqItemWeatherLifeBinding;
import app.weather.databinding.MrhtqItemWeatherHourSplitBinding;
import app.weather.databinding.ViewWeatherBgLayoutBinding;
import app.weather.databinding.Item15dayBrokenLineBinding;
import app.weather.databinding.MrhtqItemHomeDayBinding;
import app.weather.databinding.MrhtqItemWeatherDaySplitBinding;
import app.weather.databinding.ShareBinding;
import databinding.LinearFragmentBinding;
import databinding.PromoCardBindingImpl;

/**
 * The weather layouts whose bindings exist so far, mapped by their tags as the weather module's mapper
 * (com.dn.cxs.dragonking.weather.DataBinderMapperImpl) maps them; that mapper waits on its other bindings and on the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_city_info && "layout/fragment_city_info_0".equals(tag)) {
            return new FragmentCityInfoBinding(component, view);
        }
        if (layoutId == R.layout.layout_select_city_item && "layout/layout_select_city_item_0".equals(tag)) {
            return new LayoutSelectCityItemBinding(component, view);
        }
        if (layoutId == R.layout.view_weather_bg_layout && "layout/view_weather_bg_layout_0".equals(tag)) {
            return new ViewWeatherBgLayoutBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_home_ad && "layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new MrhtqItemHomeAdBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_home_hour && "layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new MrhtqItemHomeHourBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_weather_hour_split && "layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new MrhtqItemWeatherHourSplitBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_weather_life && "layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new MrhtqItemWeatherLifeBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_menu && "layout/mrhtq_item_menu_0".equals(tag)) {
            return new MrhtqItemMenuBinding(component, view);
        }
        if (layoutId == R.layout.fragment_select_city && "layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBinding(component, view);
        }
        if (layoutId == R.layout.layout_select_city_hot_item && "layout/layout_select_city_hot_item_0".equals(tag)) {
            return new LayoutSelectCityHotItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_select_city_search_item && "layout/layout_select_city_search_item_0".equals(tag)) {
            return new LayoutSelectCitySearchItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_weather_city && "layout/fragment_weather_city_0".equals(tag)) {
            return new FragmentWeatherCityBinding(component, view);
        }
        if (layoutId == R.layout.layout_city_header_item && "layout/layout_city_header_item_0".equals(tag)) {
            return new LayoutCityHeaderItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_city_item && "layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_del_city_header_item && "layout/layout_del_city_header_item_0".equals(tag)) {
            return new LayoutDelCityHeaderItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_del_city_item && "layout/layout_del_city_item_0".equals(tag)) {
            return new LayoutDelCityItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_share_weather && "layout/fragment_share_weather_0".equals(tag)) {
            return new ShareBinding(component, view);
        }
        if (layoutId == R.layout.fragment_tq_content && "layout/fragment_tq_content_0".equals(tag)) {
            return new LinearFragmentBinding(component, view);
        }
        if (layoutId == R.layout.tq_item_weather_now && "layout/tq_item_weather_now_0".equals(tag)) {
            return new PromoCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_home_day && "layout/mrhtq_item_home_day_0".equals(tag)) {
            return new MrhtqItemHomeDayBinding(component, view);
        }
        if (layoutId == R.layout.mrhtq_item_weather_day_split && "layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return new MrhtqItemWeatherDaySplitBinding(component, view);
        }
        if (layoutId == R.layout.item_15day_broken_line && "layout/item_15day_broken_line_0".equals(tag)) {
            return new Item15dayBrokenLineBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_city_info_0".equals(tag)) {
            return R.layout.fragment_city_info;
        }
        if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return R.layout.view_weather_bg_layout;
        }
        if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return R.layout.mrhtq_item_home_ad;
        }
        if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return R.layout.mrhtq_item_home_hour;
        }
        if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return R.layout.mrhtq_item_weather_hour_split;
        }
        if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return R.layout.mrhtq_item_weather_life;
        }
        if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return R.layout.mrhtq_item_menu;
        }
        if ("layout/fragment_select_city_0".equals(tag)) {
            return R.layout.fragment_select_city;
        }
        if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return R.layout.layout_select_city_hot_item;
        }
        if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return R.layout.layout_select_city_search_item;
        }
        if ("layout/fragment_weather_city_0".equals(tag)) {
            return R.layout.fragment_weather_city;
        }
        if ("layout/layout_city_header_item_0".equals(tag)) {
            return R.layout.layout_city_header_item;
        }
        if ("layout/layout_city_item_0".equals(tag)) {
            return R.layout.layout_city_item;
        }
        if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return R.layout.layout_del_city_header_item;
        }
        if ("layout/layout_del_city_item_0".equals(tag)) {
            return R.layout.layout_del_city_item;
        }
        if ("layout/fragment_share_weather_0".equals(tag)) {
            return R.layout.fragment_share_weather;
        }
        if ("layout/fragment_tq_content_0".equals(tag)) {
            return R.layout.fragment_tq_content;
        }
        if ("layout/tq_item_weather_now_0".equals(tag)) {
            return R.layout.tq_item_weather_now;
        }
        if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return R.layout.mrhtq_item_home_day;
        }
        if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return R.layout.mrhtq_item_weather_day_split;
        }
        if ("layout/item_15day_broken_line_0".equals(tag)) {
            return R.layout.item_15day_broken_line;
        }
        return "layout/layout_select_city_item_0".equals(tag) ? R.layout.layout_select_city_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
