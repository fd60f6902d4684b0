package app.ui.databinding.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_item_menu_header, as the app module's mapper names it. */
public class ItemMenuHeaderBinding extends CleanupItemViews {

    public ItemMenuHeaderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
