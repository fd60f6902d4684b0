package dp.sdk.core.impl.main.event;

import app.ad.sdk.core.net.event.ListenerEvent;

/** A video was liked or unliked: every page that shows its group updates its like button and count. */
public class AdLikeEvent extends ListenerEvent {
    public long groupId;
    public boolean liked;
    public int likeCount;

    public void send() {
        post();
    }
}
