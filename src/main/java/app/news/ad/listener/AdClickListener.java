/*
 * Closes the host fragment's video detail on any click by passing the host to
 * NewsDetailVideoFragment.closeVideoDetail.
 */
package app.news.ad.listener;

import android.view.View;

public class AdClickListener implements View.OnClickListener {
    public final NewsDetailVideoFragment host;

    public AdClickListener(NewsDetailVideoFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        NewsDetailVideoFragment.closeVideoDetail(host);
    }
}
