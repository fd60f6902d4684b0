package app.scenes.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The permission dialog's layout (scenes_permission_dialog): its title, message, settings and close views. */
public class ScenesPermissionDialogBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    public final View delayView;
    public final View iconView;

    public ScenesPermissionDialogBinding(View root) {
        super(null, root, 0);
        titleView = root.findViewById(R.id.scenes_permission_title);
        messageView = root.findViewById(R.id.scenes_permission_message);
        delayView = root.findViewById(R.id.scenes_permission_settings);
        iconView = root.findViewById(R.id.scenes_permission_close);
    }

    public static ScenesPermissionDialogBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new ScenesPermissionDialogBinding(inflater.inflate(R.layout.scenes_permission_dialog, parent, attachToParent));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
