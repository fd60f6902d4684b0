package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of nf_fragment_game_push: no code reads its views and it has no variables, so it holds the root alone. */
public class NfFragmentGamePushBindingImpl extends RootOnlyBinding {

    public NfFragmentGamePushBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
