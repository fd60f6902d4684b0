package app.sdk.content.core.impl.event;

import app.ad.sdk.core.net.event.ListenerEvent;

/** Posted when the ad request under a key has an ad ready (the draw feed then shows the page it held back). */
public class RequestEvent extends ListenerEvent {
    public String eventKey;

    public RequestEvent(String eventKey) {
        this.eventKey = eventKey;
    }
}
