package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.FragmentScenesBatteryPreBinding;

/** Binds nf_fragment_scenes_batrry_pre as the news module names it: the scene intro page's binding, FragmentScenesBatteryPreBinding. */
public class NfFragmentScenesBatrryPreBindingImpl extends FragmentScenesBatteryPreBinding {

    public NfFragmentScenesBatrryPreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
