/*
 * ListenerEvent subtype holding one FeedItem, which stays null when built with the no-argument
 * constructor.
 */
package app.net.value;

import ad.feed.material.FeedItem;
import app.ad.sdk.core.net.event.ListenerEvent;

public class RefValue extends ListenerEvent {
    public FeedItem item;

    public RefValue() {
    }

    public RefValue(FeedItem item) {
        this.item = item;
    }
}
