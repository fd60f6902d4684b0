/*
 * Keeps the host fragment as an AdPlayEventListener, with no callback methods of its own.
 */
package app.news.ad.listener;

import app.content.core.feature.news.event.AdPlayEventListener;

public class AdPlayEventBinder implements AdPlayEventListener {

    public final NewsDetailVideoFragment host;

    public AdPlayEventBinder(NewsDetailVideoFragment host) {
        this.host = host;
    }
}
