package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_view_dialog_page_template: no code reads its views and it has no variables, so it holds the root alone. */
public class ViewDialogPageTemplateBinding extends RootOnlyBinding {

    public ViewDialogPageTemplateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
