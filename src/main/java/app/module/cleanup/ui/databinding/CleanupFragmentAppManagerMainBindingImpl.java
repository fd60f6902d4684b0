package app.module.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of cleanup_fragment_app_manager_main: no code reads its views and it has no variables, so it holds the root alone. */
public class CleanupFragmentAppManagerMainBindingImpl extends RootOnlyBinding {

    public CleanupFragmentAppManagerMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
