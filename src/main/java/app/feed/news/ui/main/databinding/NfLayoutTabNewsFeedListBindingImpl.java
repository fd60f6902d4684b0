package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of nf__layout_tab_news_feed_list: no code reads its views and it has no variables, so it holds the root alone. */
public class NfLayoutTabNewsFeedListBindingImpl extends RootOnlyBinding {

    public NfLayoutTabNewsFeedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
