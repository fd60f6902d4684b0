/*
 * Click handler that runs the host fragment's refreshData, the same path RefreshListener uses for
 * a swipe, so a tap and a pull-to-refresh reload the list in the same way.
 */
package app.news.list.ui;

import android.view.View;

import app.embed.codec.text.bytes.StringDecoder;

import app.kotlin.runtime.Intrinsics;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsSingleFragment host;

    public ReloadClickListener(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment newsSingleFragment = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[]{}, 72));
        newsSingleFragment.refreshData();
    }
}
