package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** A medium in the recycle bin (cleanupx_item_recycled): its thumbnail, the days it has been there, the video mark and the check box with its touch area. */
public class ItemRecycledBinding extends RootOnlyBinding {

    public final ImageView thumbnail;
    public final TextView sizeText;
    public final View badge;
    public final View checkbox;
    public final View container;

    public ItemRecycledBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        thumbnail = root.findViewById(R.id.iv_recycled_thumb);
        sizeText = root.findViewById(R.id.tv_recycled_days);
        badge = root.findViewById(R.id.v_recycled_video);
        checkbox = root.findViewById(R.id.v_recycled_check);
        container = root.findViewById(R.id.fl_recycled_check);
        root.setTag(null);
    }
}
