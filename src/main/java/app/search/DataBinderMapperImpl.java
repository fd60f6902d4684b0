package app.search;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.modules.board.databinding.DazibaoItemSearchKeysBinding;
import app.titlebar.databinding.SearchBinding;
import app.ui.databinding.ModuleDataBinderMapper;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The hot-word search page's layouts in the generated form (layout/<name>_0 tags): the page and its hot-word item.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dazibao_fragment_search) {
            return new SearchBinding(component, view);
        } else if (layoutId == R.layout.dazibao_item_search_keys) {
            return new DazibaoItemSearchKeysBinding(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/dazibao_fragment_search_0": return R.layout.dazibao_fragment_search;
            case "layout/dazibao_item_search_keys_0": return R.layout.dazibao_item_search_keys;
            default: return 0;
        }
    }
}
