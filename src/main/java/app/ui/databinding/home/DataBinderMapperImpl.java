package app.ui.databinding.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/**
 * The cleaner home header's layout (cleanup_fragment_home_header) mapped under its layout/<name>_0 tag to
 * FragmentHomeHeaderBinding, as the app module's mapper (com.vellafen.vest.blue14cleanup.DataBinderMapperImpl) maps
 * it; that mapper checks a hidden tag, so it binds none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != R.layout.cleanup_fragment_home_header || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        return new FragmentHomeHeaderBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/cleanup_fragment_home_header_0".equals(tag) ? R.layout.cleanup_fragment_home_header : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
