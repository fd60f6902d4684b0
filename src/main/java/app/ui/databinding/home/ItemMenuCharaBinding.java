package app.ui.databinding.home;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_item_menu_chara, as the app module's mapper names it. */
public class ItemMenuCharaBinding extends CleanupItemHolder {

    public ItemMenuCharaBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}
