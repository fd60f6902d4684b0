package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of lsc__layout_dialog_lockscreen_container: no code reads its views and it has no variables, so it holds the root alone. */
public class LscLayoutDialogLockscreenContainerBindingImpl extends RootOnlyBinding {

    public LscLayoutDialogLockscreenContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
