package app.video.card;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import ad.feed.material.LegacyMarker;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.event.ListenerHub;
import app.model.response.ListResponse;
import app.net.value.StringValue;
import app.settings.remote.DisplayConfig;
import app.util2.DiggHandler;

/**
 * One video card's loading state: its requests' slots, the answer held back until the card's first ad is ready
 * (message 1, sent when the ad's event comes or the wait ends), and the ad slots placed between its videos.
 */
public class VideoCardController implements DiggHandler.Callback2 {
    public DPWidgetVideoCardParams params;
    public String adCodeId;
    /** The card's own ad slot (shown in the strip) and the inner one (the draw page it opens). */
    public AdInfo request;
    public AdInfo innerRequest;
    /** The key the card requests and reports under. */
    public String cardKey;
    /** The card's style, as the widget asked for it. */
    public int position;
    public IDPWidgetFactory.Callback callback;
    public boolean loading;
    public boolean requesting;
    public boolean firstRequest = true;
    /** Set by a refresh until the first ad slot is placed; hasMore until the following one is. */
    public boolean refreshing;
    public boolean hasMore;
    /** Videos since the last ad slot. */
    public int pageIndex;
    public PendingResponse pending;
    public final DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);

    /** The card's ad slot loaded: the held answer is delivered now. */
    public final EndCardEventListener listenerEvent = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent event) {
            if (event instanceof StringValue && request != null && request.key != null
                    && request.key.equals(((StringValue) event).text)) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        }
    };

    /** The wait for the first ad is over: the card no longer hears ad events. */
    public static void finishRefresh(VideoCardController controller) {
        ListenerHub.getInstance().listeners.remove(controller.listenerEvent);
    }

    public List<Object> toCardItems(List<FeedItem> items) {
        return new ArrayList<Object>(items);
    }

    /** Puts an ad slot before a video where one is due and an ad of the card's slot is ready. */
    public List<Object> decorateItems(List<Object> items) {
        DisplayConfig.AdConfig config = DisplayConfig.get().adConfig;
        List<Object> result = new ArrayList<>();
        int adCount = 0;
        for (Object item : items) {
            pageIndex++;
            boolean due = refreshing ? pageIndex >= config.firstAdIndex
                    : hasMore ? pageIndex >= config.adFollowPos - 1 : pageIndex >= config.adSep - 1;
            if (due) {
                if (refreshing) refreshing = false;
                else hasMore = false;
                if (AdManager.getInstance().hasAd(request, adCount)) {
                    result.add(new LegacyMarker());
                    adCount++;
                    pageIndex = 0;
                }
            }
            result.add(item);
        }
        return result;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) return;
        handler.removeMessages(1);
        finishRefresh(this);
        loading = false;
        PendingResponse held = pending;
        pending = null;
        if (held != null && callback != null) {
            List<FeedItem> items = held.response.getItems();
            callback.onSuccess(new VideoCardComponent(new ArrayList<Object>(items), decorateItems(toCardItems(items)),
                    params, position, request, cardKey));
        }
    }

    /** An answer held until the card's first ad is ready. */
    public static class PendingResponse {
        public final boolean isRefresh;
        public final ListResponse response;

        public PendingResponse(boolean isRefresh, ListResponse response) {
            this.isRefresh = isRefresh;
            this.response = response;
        }
    }
}
