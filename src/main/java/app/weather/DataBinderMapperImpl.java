package app.weather;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ModuleDataBinderMapper;
import databinding.LinearFragmentBinding;
import databinding.PromoCardBindingImpl;

/**
 * The weather layouts that the weather module's mapper (com.dn.cxs.dragonking.weather.DataBinderMapperImpl) does not
 * name, mapped by their layout/<name>_0 tags: the home content page and its current-weather card.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_tq_content) {
            return new LinearFragmentBinding(component, view);
        }
        if (layoutId == R.layout.tq_item_weather_now) {
            return new PromoCardBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_tq_content_0".equals(tag)) {
            return R.layout.fragment_tq_content;
        }
        return "layout/tq_item_weather_now_0".equals(tag) ? R.layout.tq_item_weather_now : 0;
    }
}
