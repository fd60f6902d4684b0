/*
 * ListenerEvent subtype holding two FeedItem references, first and second.
 */
package app.net.value;

import ad.feed.material.FeedItem;
import app.ad.sdk.core.net.event.ListenerEvent;

public class PairValue extends ListenerEvent {
    public FeedItem first;
    public FeedItem second;
}
