package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

/** The reader liked an item (flag true) or took the like back: sent on the content SDK's bus to its lists. */
public class LikeActionRecord extends ListenerEvent {
    public long groupId;
    public boolean flag;

    public void send() {
        post();
    }
}
