/*
 * Click handler that reruns the host NewsMultiFragment's loadData on each click after a non-null
 * check on the host; the clicked view is ignored.
 */
package app.news.multi;

import android.view.View;

import app.kotlin.runtime.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsMultiFragment host;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.host;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 107));
        newsMultiFragment.loadData();
    }
}
