package app.module.game.phrase.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of game_phrase_fragment_phrase: no code reads its views and it has no variables, so it holds the root alone. */
public class GamePhraseFragmentPhraseBinding extends RootOnlyBinding {

    public GamePhraseFragmentPhraseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
