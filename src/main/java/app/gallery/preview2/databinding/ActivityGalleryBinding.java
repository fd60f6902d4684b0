package app.gallery.preview2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The album browser's page (cleanupx_activity_gallery): close, title, guide, the bin summary, the preview list and the thumbnail strip. */
public class ActivityGalleryBinding extends RootOnlyBinding {

    public final TextView closeView;
    public final TextView titleView;
    public final TextView guideView;
    public final TextView summaryView;
    public final RecyclerView previewList;
    public final RecyclerView thumbnailList;

    public ActivityGalleryBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        closeView = root.findViewById(R.id.tv_gallery_close);
        titleView = root.findViewById(R.id.tv_gallery_title);
        guideView = root.findViewById(R.id.tv_gallery_guide);
        summaryView = root.findViewById(R.id.tv_gallery_summary);
        previewList = root.findViewById(R.id.rv_gallery_preview);
        thumbnailList = root.findViewById(R.id.rv_gallery_thumbnail);
        root.setTag(null);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_activity_gallery, parent, attachToParent);
    }
}
