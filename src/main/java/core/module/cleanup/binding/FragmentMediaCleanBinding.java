package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_fragment_media_clean, as the clean module's mapper names it. */
public class FragmentMediaCleanBinding extends app.cleanup.databinding.FragmentCyleLorBinding {

    public FragmentMediaCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
