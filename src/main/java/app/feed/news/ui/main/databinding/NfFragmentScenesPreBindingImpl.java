package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.NfFragmentScenesPreBinding;

/** Binds nf_fragment_scenes_pre as the news module names it: the scene pre-popup's binding, NfFragmentScenesPreBinding. */
public class NfFragmentScenesPreBindingImpl extends NfFragmentScenesPreBinding {

    public NfFragmentScenesPreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
