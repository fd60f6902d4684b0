package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of ul__layout_unlock_ad_video: no code reads its views and it has no variables, so it holds the root alone. */
public class UlLayoutUnlockAdVideoBindingImpl extends RootOnlyBinding {

    public UlLayoutUnlockAdVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
