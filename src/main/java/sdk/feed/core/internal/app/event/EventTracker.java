package sdk.feed.core.internal.app.event;

import app.ad.sdk.core.net.event.ListenerHub;

/** The content SDK's event bus under the name the feed settings post to; it is the one ListenerHub. */
public class EventTracker extends ListenerHub {
}
