package app.module.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of cleanup_fragment_point_tool: no code reads its views and it has no variables, so it holds the root alone. */
public class CleanupFragmentPointToolBindingImpl extends RootOnlyBinding {

    public CleanupFragmentPointToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
