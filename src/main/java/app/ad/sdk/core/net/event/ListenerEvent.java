package app.ad.sdk.core.net.event;

/** An event of the content SDK's in-process bus (ListenerHub); each subclass is one kind of event. */
public abstract class ListenerEvent {
    /** Hands the event to every listener of the hub. */
    public void post() {
        ListenerHub.getInstance().post(this);
    }
}
