package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.chat.history.databinding.NfIncNewsFeedListBinding;

/** Binding of nf__inc_news_feed_list as the news mapper gives it: the feed list's binding, which NewsFeedFragment reads. */
public class NfIncNewsFeedListBindingImpl extends NfIncNewsFeedListBinding {

    public NfIncNewsFeedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
