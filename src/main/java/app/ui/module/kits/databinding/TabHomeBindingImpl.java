package app.ui.module.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** The binding the kits mapper gives for kits__layout_tab_home: the layout binds no view and no variable. */
public class TabHomeBindingImpl extends RootOnlyBinding {

    public TabHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
