package app.gallery.preview2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The recycle bin's preview page (cleanupx_activity_preview): back, the page and size labels, the pictures, restore and delete. */
public class CleanupxActivityPreviewBinding extends RootOnlyBinding {

    public final TextView finishButton;
    public final TextView pageLabel;
    public final TextView sizeLabel;
    public final ViewPager2 viewPager;
    public final TextView previewButton;
    public final TextView deleteButton;

    public CleanupxActivityPreviewBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        finishButton = root.findViewById(R.id.tv_preview_finish);
        pageLabel = root.findViewById(R.id.tv_preview_page);
        sizeLabel = root.findViewById(R.id.tv_preview_size);
        viewPager = root.findViewById(R.id.vp_preview);
        previewButton = root.findViewById(R.id.tv_preview_restore);
        deleteButton = root.findViewById(R.id.tv_preview_delete);
        root.setTag(null);
    }
}
