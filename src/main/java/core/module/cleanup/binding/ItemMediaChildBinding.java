package core.module.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A picture or video of the media clean grid (cleanup_item_media_child): its thumbnail, the video mark, its size and its check box. */
public class ItemMediaChildBinding extends RootOnlyBinding {

    public final ImageView thumbnail;
    public final View typeIcon;
    public final TextView sizeText;
    public final View checkBox;

    public ItemMediaChildBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        thumbnail = root.findViewById(R.id.iv_media_child_thumb);
        typeIcon = root.findViewById(R.id.v_media_child_video);
        sizeText = root.findViewById(R.id.tv_media_child_size);
        checkBox = root.findViewById(R.id.v_media_child_check);
        root.setTag(null);
    }
}
