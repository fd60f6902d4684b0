package app.ui.databinding.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_item_menu_home_plus, as the app module's mapper names it. */
public class ItemMenuHomePlusBinding extends CleanupItemViews {

    public ItemMenuHomePlusBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
