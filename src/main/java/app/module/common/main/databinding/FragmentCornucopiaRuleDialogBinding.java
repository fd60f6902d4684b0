package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_fragment_cornucopia_rule_dialog: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentCornucopiaRuleDialogBinding extends RootOnlyBinding {

    public FragmentCornucopiaRuleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
