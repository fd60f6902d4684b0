package app.gallery;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.media.databinding.CleanupGuideBinding;
import app.gallery.preview2.databinding.CleanupxActivityPreviewBinding;
import app.gallery.preview2.databinding.CleanupxFragmentRecycledBinding;
import app.gallery.preview2.databinding.ItemGalleryBinding;
import app.gallery.preview2.databinding.ItemGalleryPreviewBinding;
import app.gallery.preview2.databinding.ItemBucketBinding;
import app.gallery.preview2.databinding.ItemRecycledBinding;
import app.gallery.preview2.databinding.RecycledBinding;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The album browser's list items in the generated form (layout/<name>_0 tags), until the gallery module's own mapper
 * (com.vellafen.gallery.DataBinderMapperImpl) compiles: the thumbnail and the preview picture, the bucket picker's album
 * and the recycle bin's medium; the recycle bin, its tabs and its preview page; the album guide.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        if (layoutId == R.layout.cleanupx_item_gallery) {
            return new ItemGalleryBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_item_gallery_preview) {
            return new ItemGalleryPreviewBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_activity_preview) {
            return new CleanupxActivityPreviewBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_activity_recycled) {
            return new RecycledBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_fragment_recycled) {
            return new CleanupxFragmentRecycledBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_item_bucket) {
            return new ItemBucketBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_item_recycled) {
            return new ItemRecycledBinding(component, view);
        } else if (layoutId == R.layout.cleanupx_dialog_album_guide) {
            return new CleanupGuideBinding(component, view);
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
            case "layout/cleanupx_item_gallery_0": return R.layout.cleanupx_item_gallery;
            case "layout/cleanupx_item_gallery_preview_0": return R.layout.cleanupx_item_gallery_preview;
            case "layout/cleanupx_activity_preview_0": return R.layout.cleanupx_activity_preview;
            case "layout/cleanupx_activity_recycled_0": return R.layout.cleanupx_activity_recycled;
            case "layout/cleanupx_fragment_recycled_0": return R.layout.cleanupx_fragment_recycled;
            case "layout/cleanupx_item_bucket_0": return R.layout.cleanupx_item_bucket;
            case "layout/cleanupx_item_recycled_0": return R.layout.cleanupx_item_recycled;
            case "layout/cleanupx_dialog_album_guide_0": return R.layout.cleanupx_dialog_album_guide;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
