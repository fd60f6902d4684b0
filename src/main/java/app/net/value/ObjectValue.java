/*
 * Final ListenerEvent subtype holding a single FeedItem reference.
 */
package app.net.value;

import ad.feed.material.FeedItem;
import app.ad.sdk.core.net.event.ListenerEvent;

public final class ObjectValue extends ListenerEvent {
    public FeedItem item;
}
