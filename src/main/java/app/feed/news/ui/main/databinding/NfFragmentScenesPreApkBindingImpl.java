package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of nf_fragment_scenes_pre_apk: no code reads its views and it has no variables, so it holds the root alone. */
public class NfFragmentScenesPreApkBindingImpl extends RootOnlyBinding {

    public NfFragmentScenesPreApkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
