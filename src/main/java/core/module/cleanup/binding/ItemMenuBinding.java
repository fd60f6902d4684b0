package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_item_menu, as the clean module's mapper names it. */
public class ItemMenuBinding extends app.main.databinding.CleanupItemMenuBinding {

    public ItemMenuBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
