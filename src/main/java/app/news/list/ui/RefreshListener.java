/*
 * Pull-to-refresh callback for the single news list that hands every refresh gesture to the host
 * fragment's refreshData after a non-null check on the host.
 */
package app.news.list.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.embed.codec.text.bytes.StringDecoder;

import app.kotlin.runtime.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment host;

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[]{}, 65));
        // The spinner is not stopped here; RefreshObserver turns it off when the result arrives.
        newsSingleFragment.refreshData();
    }
}
