package app.ad;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.databinding.DialogViewHolderImpl;
import app.ui.binding.AdCloseBinding;
import app.ui.databinding.ModuleDataBinderMapper;

/**
 * The ad module's data binding mapper, in the generated form: layout open_dialog_ad binds to DialogViewHolder,
 * ad_fragment_red_pack to RedPackBinding (AdCloseBinding).
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.open_dialog_ad) {
            return new DialogViewHolderImpl(component, view);
        }
        if (layoutId == R.layout.ad_fragment_red_pack) {
            return new AdCloseBinding(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ad_fragment_red_pack_0".equals(tag)) {
            return R.layout.ad_fragment_red_pack;
        }
        return "layout/open_dialog_ad_0".equals(tag) ? R.layout.open_dialog_ad : 0;
    }
}
