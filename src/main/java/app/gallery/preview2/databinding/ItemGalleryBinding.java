package app.gallery.preview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public static ItemGalleryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cleanupx_item_gallery, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemGalleryBinding(null, root);
    }
}
