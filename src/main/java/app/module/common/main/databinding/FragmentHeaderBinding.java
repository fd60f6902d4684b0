package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_fragment_header: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentHeaderBinding extends RootOnlyBinding {

    public FragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
