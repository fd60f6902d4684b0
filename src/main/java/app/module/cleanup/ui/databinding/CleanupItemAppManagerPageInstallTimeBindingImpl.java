package app.module.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of cleanup_item_app_manager_page_install_time: no code reads its views and it has no variables, so it holds the root alone. */
public class CleanupItemAppManagerPageInstallTimeBindingImpl extends RootOnlyBinding {

    public CleanupItemAppManagerPageInstallTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
