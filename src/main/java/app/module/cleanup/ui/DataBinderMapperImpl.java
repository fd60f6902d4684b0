package app.module.cleanup.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.FixItBinding;
import app.ui.binding4.TopBinding;
import app.res.databinding.SortItemBinding;
import app.main.databinding.CleanupItemMenuBinding;
import core.module.cleanup.binding.FragmentDocumentSortCleanBinding;
import core.module.cleanup.binding.ItemChildDocumentBinding;
import core.module.cleanup.binding.ItemJunkClassifyBinding;
import core.module.cleanup.binding.ItemMediaCategoryBinding;
import core.module.cleanup.binding.ItemMediaChildBinding;
import core.module.cleanup.binding.TxJunkContainerBinding;
import core.module.cleanup.binding.TxRecommendBinding;

/**
 * The cleanup module's layouts whose bindings exist, in the generated form (layout/<name>_0 tags), until the module's
 * own mapper (com.vellafen.module.cleanup.DataBinderMapperImpl) compiles: the point page and its rows; and the media
 * clean module's sort option (cleanup_sort_item), junk category rows (cleanup_item_menu, cleanup_item_junk_classify), media
 * cells, date groups and document rows (cleanup_item_media_child, cleanup_item_media_catogry, cleanup_item_child_document),
 * a documents page (cleanup_fragment_document_sort_clean),
 * the WeChat/QQ page's junk block and recommended scenes (cleanup_tx_junk_container, cleanup_tx_reconmend), until
 * com.vellafen.moduleclean.DataBinderMapperImpl compiles.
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
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_sort_item) {
            return new SortItemBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_item_menu) {
            return new CleanupItemMenuBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_item_media_child) {
            return new ItemMediaChildBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_item_media_catogry) {
            return new ItemMediaCategoryBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_item_junk_classify) {
            return new ItemJunkClassifyBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_item_child_document) {
            return new ItemChildDocumentBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_fragment_document_sort_clean) {
            return new FragmentDocumentSortCleanBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_tx_junk_container) {
            return new TxJunkContainerBinding(component, view);
        } else if (layoutId == core.module.cleanup.LayoutIds.cleanup_tx_reconmend) {
            return new TxRecommendBinding(component, view);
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
            case "layout/cleanup_sort_item_0": return core.module.cleanup.LayoutIds.cleanup_sort_item;
            case "layout/cleanup_item_menu_0": return core.module.cleanup.LayoutIds.cleanup_item_menu;
            case "layout/cleanup_item_media_child_0": return core.module.cleanup.LayoutIds.cleanup_item_media_child;
            case "layout/cleanup_item_media_catogry_0": return core.module.cleanup.LayoutIds.cleanup_item_media_catogry;
            case "layout/cleanup_item_junk_classify_0": return core.module.cleanup.LayoutIds.cleanup_item_junk_classify;
            case "layout/cleanup_item_child_document_0": return core.module.cleanup.LayoutIds.cleanup_item_child_document;
            case "layout/cleanup_fragment_document_sort_clean_0": return core.module.cleanup.LayoutIds.cleanup_fragment_document_sort_clean;
            case "layout/cleanup_tx_junk_container_0": return core.module.cleanup.LayoutIds.cleanup_tx_junk_container;
            case "layout/cleanup_tx_reconmend_0": return core.module.cleanup.LayoutIds.cleanup_tx_reconmend;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
