package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** The binding of cleanup_item_media_clean, as the clean module's mapper names it; no code reads a view of it. */
public class ItemMediaCleanBinding extends RootOnlyBinding {

    public ItemMediaCleanBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        root.setTag(null);
    }
}
