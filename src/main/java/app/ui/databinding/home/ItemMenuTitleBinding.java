package app.ui.databinding.home;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of wifi_item_menu_title: no code reads its views and it has no variables, so it holds the root alone. */
public class ItemMenuTitleBinding extends RootOnlyBinding {

    public ItemMenuTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
