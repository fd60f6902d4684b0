package app.scenes.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.databinding.RootOnlyBinding;

/** The permission dialog's layout (scenes_permission_dialog): its title, message, settings and close views. */
public class ScenesPermissionDialogBinding extends RootOnlyBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final View delayView;
    public final View iconView;

    public ScenesPermissionDialogBinding(View root) {
        super(root);
        titleView = root.findViewById(R.id.scenes_permission_title);
        messageView = root.findViewById(R.id.scenes_permission_message);
        delayView = root.findViewById(R.id.scenes_permission_settings);
        iconView = root.findViewById(R.id.scenes_permission_close);
    }

    public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ScenesPermissionDialogBinding(inflater.inflate(R.layout.scenes_permission_dialog, parent, attachToParent));
    }
}
