package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of ul__layout_unlock_temp1: no code reads its views and it has no variables, so it holds the root alone. */
public class UlLayoutUnlockTemp1BindingImpl extends RootOnlyBinding {

    public UlLayoutUnlockTemp1BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
