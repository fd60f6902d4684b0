/*
 * Wraps one video item as a feed entry drawn as a single card. The constructor registers a
 * listener on the shared event hub so later item updates rebind the view, which is built lazily.
 * destroy releases the ad manager entry keyed by the params hash and unregisters that listener.
 * Getters read the current item and fall back to 0 or an empty string when it is missing.
 */
package telratia;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

import app.feed.core.impl.widget.base.BaseFeedItem;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.PairValue;
import app.net.value.RefValue;
import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import app.util2.AppContextHolder;
import app.monitor.core.stats.JsonUtils;

public class SingleCardItem extends BaseFeedItem {

    /**
     * Zero selects the pop style and any other value the single card style, as seen in the shown
     * event label.
     */
    public int cardType = 0;

    public SingleCardView cardView;

    public DPWidgetVideoSingleCardParams params;

    public FeedItem feedItem;

    public String sceneName;

    /**
     * A pair replaces the item only when its second element has the same group id as the current
     * item, while a reference replaces it whenever it carries a non-null item; either way an
     * already built view is rebound.
     */
    public EndCardEventListener dataListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent listenerEvent) {
            if (listenerEvent instanceof PairValue) {
                PairValue pair = (PairValue) listenerEvent;
                if (pair.second == null || feedItem == null || pair.second.groupId != feedItem.groupId) {
                    return;
                }
                feedItem = pair.first;
                if (cardView == null) {
                    return;
                }
                // A pair may carry a null replacement, and the view is then bound with no item and
                // no category.
                if (feedItem == null) {
                    cardView.bind(cardType, null, params, null);
                } else {
                    cardView.bind(cardType, feedItem, params, feedItem.categoryServer);
                }
            } else if (listenerEvent instanceof RefValue) {
                RefValue ref = (RefValue) listenerEvent;
                FeedItem feedItem2 = ref.item;
                if (feedItem2 != null) {
                    feedItem = feedItem2;
                    if (cardView != null) {
                        cardView.bind(cardType, feedItem, params, feedItem.categoryServer);
                    }
                }
            }
        }
    };

    public SingleCardItem(int cardType, FeedItem feedItem, DPWidgetVideoSingleCardParams params, String sceneName) {
        this.cardType = cardType;
        this.feedItem = feedItem;
        this.params = params;
        this.sceneName = sceneName;

        // Registration happens here and is undone only in destroy, so destroy must be called once
        // the item is no longer used.
        ListenerHub.getInstance().register(dataListener);
    }

    @Override
    public View getView() {
        // The view is built on the first request and returned afterwards, and event updates rebind
        // that same instance.
        if (cardView == null) {
            SingleCardView view = new SingleCardView(AppContextHolder.context);
            view.bind(cardType, feedItem, params, sceneName);
            cardView = view;
        }
        return cardView;
    }

    @Override
    public void reportShow() {
        // Pop cards report as video_pop and all others as video_single_card; position and scene
        // are null without params.
        String label = cardType == 0 ? "video_pop" : "video_single_card";
        JsonUtils.reportEvent(label, params == null ? null : params.mComponentPosition,
                params == null ? null : params.mScene, feedItem, null);
    }

    @Override
    public long getPublishTime() {
        if (feedItem == null) {
            return 0;
        }
        // Scales the seconds by 1000, so 120 becomes 120000. The L suffix makes the product a long.
        return feedItem.behotTime * 1000L;
    }

    @Override
    public String getUserName() {
        if (feedItem == null || feedItem.promoCard == null) {
            return "";
        }
        return feedItem.promoCard.subtitle;
    }

    @Override
    public int getCommentCount() {
        if (feedItem == null) {
            return 0;
        }
        return feedItem.commentCount;
    }

    @Override
    public String getTitle() {
        if (feedItem == null) {
            return "";
        }
        return feedItem.title;
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdManager.getInstance().release(params.hashCode());
        }
        // Failures while removing the listener are swallowed so destroy still completes.
        ListenerHub hub = ListenerHub.getInstance();
        try {
            hub.listeners.remove(dataListener);
        } catch (Throwable e) {
            // removal failures are ignored
        }
    }
}
