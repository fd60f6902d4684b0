package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of cs__layout_ad_cards: no code reads its views and it has no variables, so it holds the root alone. */
public class CsLayoutAdCardsBindingImpl extends RootOnlyBinding {

    public CsLayoutAdCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
