package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A thumbnail of the album browser's strip (cleanupx_item_gallery): the picture and the video mark. */
public class ItemGalleryBinding extends RootOnlyBinding {

    public final ImageView imageView;
    public final View selectedMark;

    public ItemGalleryBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.iv_gallery_thumb);
        selectedMark = root.findViewById(R.id.v_gallery_video_mark);
        root.setTag(null);
    }
}
