package app.cleanup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.sandroidsh.rxctseasy.zq.R;

/** The recycle bin's video preview dialog (cleanupx_dialog_video): the player. */
public class VideoBinding extends ViewDataBinding {

    public final VideoView videoView;

    public VideoBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        videoView = root.findViewById(R.id.vv_dialog_video);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static VideoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cleanupx_dialog_video, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new VideoBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
