package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A picture of the album browser's preview list (cleanupx_item_gallery_preview): the picture and the video mark. */
public class ItemGalleryPreviewBinding extends RootOnlyBinding {

    public final ImageView imageView;
    public final View clearButton;

    public ItemGalleryPreviewBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.iv_gallery_preview);
        clearButton = root.findViewById(R.id.v_gallery_preview_video);
        root.setTag(null);
    }
}
