package app.core.event;

import app.ad.sdk.core.net.event.ListenerEvent;

/** Posted on the content bus once the content SDK is ready to refresh its pages. */
public class RefreshInitEvent extends ListenerEvent {
}
