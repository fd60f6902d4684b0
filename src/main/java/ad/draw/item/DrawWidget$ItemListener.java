package ad.draw.item;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import ad.feed.material.FeedItem;

/** A draw page's listener for its video items. */
public class DrawWidget$ItemListener implements DrawItemAdapter.DrawListener {
    public final DrawWidget this$0;
    public FeedItem shownItem;
    public FeedItem sharedItem;

    public DrawWidget$ItemListener(DrawWidget widget) {
        this$0 = widget;
    }

    /** The item's video started: the reading-reward clock runs unless the video has finished. */
    public void startPlay() {
        TimerHolder holder = this$0.timerHolder;
        if (holder != null && holder.timer != null && !holder.finished) {
            holder.timer.start("startPlay");
        }
    }

    public void onAdShow(FeedItem item) {
        shownItem = item;
    }

    /** How the item's video is played: from the cache or online. */
    public String categoryKind(FeedItem item) {
        return item != null && item.isCached ? "cache_video" : "online_video";
    }

    /** The share button: the host's listener is told of the click with the item's group. */
    public void onShareClick(View view, FeedItem item) {
        sharedItem = item;
        if (this$0.drawParams != null && this$0.drawParams.mListener != null && item != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("group_id", item.groupId);
            this$0.drawParams.mListener.onDPClick(params);
        }
    }

    /** The video ended: the reading-reward clock stops. */
    public void onCompletion(boolean byUser) {
        TimerHolder holder = this$0.timerHolder;
        if (holder != null && holder.timer != null) {
            holder.timer.stop("onCompletion");
        }
    }

    /** The activity an interstitial ad shows over. */
    public Activity getAdHost() {
        if (this$0.fragment != null) {
            return this$0.fragment.getActivity();
        }
        return this$0.fragment2 != null ? this$0.fragment2.getActivity() : null;
    }
}
