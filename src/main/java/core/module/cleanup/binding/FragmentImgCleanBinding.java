package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_fragment_img_clean, as the clean module's mapper names it. */
public class FragmentImgCleanBinding extends app.clean.cleanup.databinding.CleanBinding {

    public FragmentImgCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
