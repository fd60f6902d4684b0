package app.module.cleanup.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.FixItBinding;
import app.ui.binding4.TopBinding;

/**
 * The cleanup module's layouts whose bindings exist, in the generated form (layout/<name>_0 tags), until the module's
 * own mapper (com.vellafen.module.cleanup.DataBinderMapperImpl) compiles: the point page and its rows.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        if (layoutId == LayoutIds.cleanup_fragment_point) {
            return new TopBinding(component, view);
        } else if (layoutId == LayoutIds.cleanup_item_point) {
            return new FixItBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/cleanup_fragment_point_0": return LayoutIds.cleanup_fragment_point;
            case "layout/cleanup_item_point_0": return LayoutIds.cleanup_item_point;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
