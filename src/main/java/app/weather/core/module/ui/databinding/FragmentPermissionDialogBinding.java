package app.weather.core.module.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of fragment_permission_dialog: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentPermissionDialogBinding extends RootOnlyBinding {

    public FragmentPermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
