package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of nf__ad_tmpl_media_v: no code reads its views and it has no variables, so it holds the root alone. */
public class NfAdTmplMediaVBindingImpl extends RootOnlyBinding {

    public NfAdTmplMediaVBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
