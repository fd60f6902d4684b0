package app.feed.news.ui.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.chat.history.databinding.FragmentNewsFeedTabBinding;

/** Binding of nf__layout_tab_news_feed_list as the news mapper gives it: the tabbed feed's binding, which NewsFeedTabFragment reads. */
public class NfLayoutTabNewsFeedListBindingImpl extends FragmentNewsFeedTabBinding {

    public NfLayoutTabNewsFeedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
