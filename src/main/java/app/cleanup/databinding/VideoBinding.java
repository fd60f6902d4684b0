package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import net.sandroidsh.rxctseasy.zq.R;

import app.ui.databinding.RootOnlyBinding;

/** The recycle bin's video preview dialog (cleanupx_dialog_video): the player. */
public class VideoBinding extends RootOnlyBinding {

    public final VideoView videoView;

    public VideoBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        videoView = root.findViewById(R.id.vv_dialog_video);
        root.setTag(null);
    }

    public static VideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_video, parent, attachToParent);
    }
}
