package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_activity_media_clean, as the clean module's mapper names it. */
public class ActivityMediaCleanBinding extends com.app.cleanup.databinding.CleanupActivityMediaCleanBinding {

    public ActivityMediaCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
