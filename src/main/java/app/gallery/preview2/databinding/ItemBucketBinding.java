package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** An album of the bucket picker (cleanupx_item_bucket): the cover or, for an album without one, the empty mark; its name and its note mark. */
public class ItemBucketBinding extends RootOnlyBinding {

    public final View emptyView;
    public final View contentView;
    public final ImageView imageView;
    public final TextView titleView;
    public final View noteView;

    public ItemBucketBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        emptyView = root.findViewById(R.id.v_bucket_empty);
        contentView = root.findViewById(R.id.fl_bucket_content);
        imageView = root.findViewById(R.id.iv_bucket_cover);
        titleView = root.findViewById(R.id.tv_bucket_title);
        noteView = root.findViewById(R.id.v_bucket_note);
        root.setTag(null);
    }
}
