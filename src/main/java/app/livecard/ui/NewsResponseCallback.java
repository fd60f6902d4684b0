/*
 * Handles the result of one live card request, writing the presenter's flags, timings and pending
 * page directly. On success it records the timing, then either hands the page to the host at once
 * or stores it for the presenter's handler to release. Finally it reports per-item fields, or an
 * empty-result failure, to the external request listener. On failure it reports the timing and
 * tells both the host and the external listener.
 */
package app.livecard.ui;

import android.os.SystemClock;

import com.bytedance.sdk.dp.IDPLiveCardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.util.LogHelper;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.ListenerHub;
import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;

public class NewsResponseCallback implements ResultCallback {
    public final LiveCardPresenter presenter;
    /**
     * When true, a success resets refreshable and drops any page still held from an earlier
     * request.
     */
    public final boolean isRefresh;

    public NewsResponseCallback(LiveCardPresenter param, boolean param2) {
        presenter = param;
        isRefresh = param2;
    }

    @Override
    public void onSuccess(Object data) {
        ListResponse response = (ListResponse) data;
        // After any success, the next loadNews asks for "loadmore" rather than "open".
        presenter.firstPage = false;
        AdLog.logInfo("LiveCardPresenter", "news response: " + response.getItems().size(), null);
        presenter.requesting = false;
        if (isRefresh) {
            presenter.refreshable = true;
            presenter.pendingResult = null;
        }
        // Looks up the entry under this object's hashCode, the key loadNews stored, and removes it
        // so finished requests don't accumulate; 0 is passed as the success status.
        if (presenter.reporter != null) {
            LiveCardPresenter.RequestTiming requestTiming = presenter.getRequestTiming(hashCode());
            presenter.requestTimings.remove(hashCode());
            presenter.reporter.reportRequestTime(SystemClock.elapsedRealtime() -
                    requestTiming.startTime, requestTiming.requestType, 0,
                    presenter.params.mScene);
        }
        // Deliver now when display mode is 1, when refreshable is false, or when AdManager already
        // has an ad for the channel; dataListener is unregistered because nothing waits on it.
        boolean apply = DisplayConfig.getInstance().settings.mode == 1;
        if (apply || !presenter.refreshable ||
                AdManager.getInstance().hasAd(presenter.channelId, 0)) {
            ListenerHub hub = ListenerHub.getInstance();
            try {
                hub.listeners.remove(presenter.dataListener);
            } catch (Throwable e) {
            }
            presenter.requesting = false;
            if (presenter.listener != null) {
                ((LiveCardListener) presenter.listener).onDataLoaded(isRefresh, presenter.toObjectList(response.getItems()));
            }
        } else {
            // Hold the result until the first ad arrives or the delay runs out
            presenter.pendingResult = new LiveCardPresenter.PendingResult(isRefresh, response);
            // For example, with refreshable true, mode 0 and no ad, a matching event at 200 ms
            // delivers the page then; without one, delivery happens at 500 ms.
            presenter.mHandler.sendEmptyMessageDelayed(1, 500L);
        }
        if (presenter.params != null && presenter.params.mListener != null) {
            List<FeedItem> cards = response.getItems();
            // An empty page is reported as failure code -3 with AdApi's message, and no success
            // maps are built.
            if (cards.isEmpty()) {
                presenter.params.mListener.onDPRequestFail(-3,
                        AdApi.getErrorMessage(-3), null);
                LogHelper.logThrowableWithCode(-3,
                        new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "LiveCardPresenter", null);
                return;
            }
            ArrayList<Map<String, Object>> maps = new ArrayList<>();
            // putAndCollect receives the map, the card's images and maps, and its return value
            // becomes the map filled for the next card; video_size holds what putTitleAndDuration
            // returns.
            HashMap map = new HashMap<>();
            for (FeedItem card : cards) {
                map.put("req_id", response.requestId);
                map.put("group_id", card.groupId);
                map.put("video_size",
                        LogHelper.putTitleAndDuration(map, "title", card.title, card, "video_duration"));
                map.put("category", card.categoryName);
                PromoCard promoCard = card.promoCard;
                if (promoCard != null) {
                    map.put("author_name", promoCard.subtitle);
                }
                map.put("content_type", card.getContentType());
                map.put("is_stick", card.expanded);
                map = LogHelper.putAndCollect(map, "cover_list", card.images, maps, map);
            }
            presenter.params.mListener.onDPRequestSuccess(maps);
            StringBuilder builder;
            // The index advances by what logMapWithCount returns for the current index and step 1;
            // builder is assigned in the body before each update reads it.
            for (int i = 0; i < maps.size(); i = LogHelper.logMapWithCount(maps.get(i), builder,
                    "LiveCardPresenter", null, i, 1)) {
                builder = LogHelper.builderOf("onDPRequestSuccess i = ", i, ", map = ");
            }
        }
    }

    @Override
    public void onFail(int statusCode, String msg, Object originData) {
        // originData may be null; it is only read for its requestId.
        BaseResponse response = (ListResponse) originData;
        LogHelper.appendAndLog(msg, LogHelper.builderOf("news error: ", statusCode, ", "), "LiveCardPresenter", null);
        presenter.requesting = false;
        if (presenter.reporter != null) {
            LiveCardPresenter.RequestTiming requestTiming = presenter.getRequestTiming(hashCode());
            presenter.requestTimings.remove(hashCode());
            presenter.reporter.reportRequestTime(SystemClock.elapsedRealtime() -
                    requestTiming.startTime, requestTiming.requestType, statusCode,
                    presenter.params.mScene);
        }
        // The host receives null instead of a list, which distinguishes a failure from an empty
        // page.
        if (presenter.listener != null) {
            ((LiveCardListener) presenter.listener).onDataLoaded(isRefresh, null);
        }
        if (presenter.params != null) {
            IDPLiveCardListener listener = presenter.params.mListener;
            if (listener != null) {
                // Without a response the external listener gets a null map; with one, a map
                // holding only req_id.
                if (response == null) {
                    listener.onDPRequestFail(statusCode, msg, null);
                    AdLog.logInfo("LiveCardPresenter", "onDPRequestFail: code = " + statusCode + ", msg = " + msg, null);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("req_id", response.requestId);
                    presenter.params.mListener.onDPRequestFail(statusCode, msg, map);
                    StringBuilder builder = new StringBuilder();
                    builder.append("onDPRequestFail: code = ");
                    LogHelper.appendCodeAndMessage(builder, statusCode, ", msg = ", msg, ", map = ");
                    LogHelper.logMapThrowable(map, builder, "LiveCardPresenter", null);
                }
            }
        }
    }
}
