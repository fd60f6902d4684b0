package app.ad.sdk.core.net.event;

/** Receives the events posted to ListenerHub. */
public interface EndCardEventListener {
    void onEvent(ListenerEvent event);
}
