package app.news;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.reader.ui.databinding.AutoGpsDialogFragment;
import app.news.reader.ui.databinding.FileEntry;
import app.news.reader.ui.databinding.ItemSelectCallback;
import app.ui.databinding2.ArticleItemTextBinding;
import app.ui.databinding2.BrandItemBinding;
import app.ui.databinding2.ItemImageTextBinding;
import app.ui.databinding2.ItemImageTextSimpleBinding;
import app.ui.databinding2.ItemImagesBinding;
import app.ui.databinding2.NewsItemBinding;
import app.ui.databinding2.RefreshListBinding;
import app.ui.databinding2.TabPagerLoadingBinding;
import app.ui.databinding.ModuleDataBinderMapper;
import app.titlebar.databinding.TextScaleSeekBarBindingImpl;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The news module's data binding mapper, in the generated form (layout/<name>_0 tags): the news page's frame, the
 * content SDK's news page, its tab pager and list pages, the list's error view, its text, image, three-image, video
 * and ad rows and its picture ad card, and the text scale panel, each to the binding that maps its views.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.news_fragment_container) {
            return new FileEntry(component, view);
        } else if (layoutId == R.layout.news_fragment_tt) {
            return new ItemSelectCallback(component, view);
        } else if (layoutId == R.layout.news_fragment_news_multi) {
            return new TabPagerLoadingBinding(component, view);
        } else if (layoutId == R.layout.news_fragment_news_single) {
            return new RefreshListBinding(component, view);
        } else if (layoutId == R.layout.news_layout_error) {
            return new ItemImageTextSimpleBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_text) {
            return new ArticleItemTextBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image) {
            return new ItemImageTextBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_image3) {
            return new ItemImagesBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_video) {
            return new NewsItemBinding(component, view);
        } else if (layoutId == R.layout.news_item_news_ad) {
            return new BrandItemBinding(component, view);
        } else if (layoutId == R.layout.news_ad_tmpl_media_pic) {
            return new AutoGpsDialogFragment(component, view);
        } else if (layoutId == R.layout.news_activity_web) {
            return new app.ui.databinding2.WebArticleBindingImpl(component, view);
        } else if (layoutId == R.layout.text_scale_seek_bar) {
            return new TextScaleSeekBarBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/news_fragment_container_0": return R.layout.news_fragment_container;
            case "layout/news_fragment_tt_0": return R.layout.news_fragment_tt;
            case "layout/news_fragment_news_multi_0": return R.layout.news_fragment_news_multi;
            case "layout/news_fragment_news_single_0": return R.layout.news_fragment_news_single;
            case "layout/news_layout_error_0": return R.layout.news_layout_error;
            case "layout/news_activity_web_0": return R.layout.news_activity_web;
            case "layout/news_item_news_text_0": return R.layout.news_item_news_text;
            case "layout/news_item_news_image_0": return R.layout.news_item_news_image;
            case "layout/news_item_news_image3_0": return R.layout.news_item_news_image3;
            case "layout/news_item_news_video_0": return R.layout.news_item_news_video;
            case "layout/news_item_news_ad_0": return R.layout.news_item_news_ad;
            case "layout/news_ad_tmpl_media_pic_0": return R.layout.news_ad_tmpl_media_pic;
            case "layout/text_scale_seek_bar_0": return R.layout.text_scale_seek_bar;
            default: return 0;
        }
    }
}
