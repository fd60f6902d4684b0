package app.ad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.databinding.DialogViewHolderImpl;
import app.ui.binding.AdCloseBinding;

/**
 * The ad module's data binding mapper, in the generated form: layout open_dialog_ad binds to DialogViewHolder,
 * ad_fragment_red_pack to RedPackBinding (AdCloseBinding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.open_dialog_ad && "layout/open_dialog_ad_0".equals(view.getTag())) {
            return new DialogViewHolderImpl(component, view);
        }
        if (layoutId == R.layout.ad_fragment_red_pack && "layout/ad_fragment_red_pack_0".equals(view.getTag())) {
            return new AdCloseBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ad_fragment_red_pack_0".equals(tag)) {
            return R.layout.ad_fragment_red_pack;
        }
        return "layout/open_dialog_ad_0".equals(tag) ? R.layout.open_dialog_ad : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
