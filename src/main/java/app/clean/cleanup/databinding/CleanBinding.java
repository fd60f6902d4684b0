package app.clean.cleanup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The picture and video clean pages (cleanup_fragment_img_clean, cleanup_fragment_video_clean): the list's place and the two buttons. */
public class CleanBinding extends RootOnlyBinding {

    public final android.view.View deleteButton;
    public final android.view.View selectAllButton;

    public CleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        deleteButton = root.findViewById(R.id.media_delete_button);
        selectAllButton = root.findViewById(R.id.media_select_all_button);
        root.setTag(null);
    }
}
