package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

/** The reader favoured an item (flag true) or took the favour back: sent on the content SDK's bus to its lists. */
public class ActionRecord extends ListenerEvent {
    public long groupId;
    public boolean flag;

    public void send() {
        post();
    }
}
