/*
 * Loads news feed pages for a list view, weaves ad placeholders into each page and reports request
 * progress to the host's listeners. requestNews sends a page request whose callback either hands
 * the items to the attached NewsView at once or parks them in pendingResponse until the first ad
 * is ready. The hold ends either when requestCallback sees an event carrying the ad key or when a
 * delayed handler message fires, and both paths meet in handleMessage. Ad spacing counters live in
 * fields shared across pages and are reset only by a successful refresh. attachView must run
 * before requests so the view and the ad-ready listener are in place, and release undoes both.
 */
package app.news.binder;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sdk.common.util.text.JsonUtils;
import sdk.content.core.internal.impl.ad.AdConfig;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import sdk.content.core.internal.impl.base.BaseListAdapter;
import sdk.content.core.internal.impl.base.LiveCardPresenter;
import sdk.content.core.internal.impl.base.ReportPageHost;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.StringValue;
import ad.feed.material.FeedItem;
import sdk.content.core.internal.impl.model.NewsAdItem;
import ad.feed.material.PromoCard;
import ad.request.AdApi;
import ad.request.ResultCallback;
import ad.request.VideoApi;
import app.feed.callback.ResponseData;
import app.model.response.ListResponse;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.DiggHandler;
import app.util2.ScreenUtils2;

public class NewsPresenter extends BaseListAdapter implements LiveCardPresenter, DiggHandler.Callback2 {

    /**
     * Timing record for one in-flight request, kept from send until its callback reports the load
     * duration and request type to stats.
     */
    public static class RequestState {
        public int requestType;
        public long startTime;
    }

    public boolean loading = false;
    /**
     * Despite the name, true means the first ad of the feed has not yet been placed;
     * insertAdPlaceholders clears it at the first-ad slot, whether or not an ad filled it.
     */
    public boolean hasMore = true;
    /**
     * True until the second-ad slot has been reached; afterwards ads are spaced by the follow
     * separation instead.
     */
    public boolean secondAdPending = true;
    /**
     * Count of feed items since the last placed ad, carried across pages so spacing continues over
     * load-more boundaries.
     */
    public int itemsSinceAd = 0;
    /**
     * Starts at -1 and grows by one for every item and placeholder placed, so it is the zero-based
     * index of the last entry, passed along with fill-fail reports.
     */
    public int totalItems = -1;
    public int page = 1;
    /**
     * Stays true until the first successful response, so the first request is sent as an "open" of
     * page 1.
     */
    public boolean refreshing = true;
    public boolean fromCache = false;
    public AdInfo adInfo;
    public Map<String, Object> extras;
    public String adId;
    public DPWidgetNewsParams params;


    public PendingResponse pendingResponse;
    public FeedLoadReporter stats;
    public String channelId;

    /**
     * Runs on the main looper with this presenter as its callback; the only message this class
     * posts is what == 1, meaning "deliver the held response now".
     */
    public DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);
    /**
     * Keyed by the hash code of each request's ResultCallback, so concurrent requests keep
     * separate timings.
     */
    public Map<Integer, RequestState> pendingRequests = new ConcurrentHashMap<>();


    @Override
    public void release() {
        // Dropping the view stops later callbacks from delivering items, since each delivery
        // checks pageHost for null.
        pageHost = null;
        ListenerHub hub = ListenerHub.getInstance();
        try {
            hub.listeners.remove(requestCallback);
        } catch (Throwable e) {
        }
        // A null token removes every pending message, including a scheduled "deliver held
        // response" timeout.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(ReportPageHost pageHost) {
        this.pageHost = (NewsView) pageHost;
        // Registering here lets requestCallback cut short the wait for the first ad in onSuccess.
        ListenerHub.getInstance().addListener(requestCallback);
    }

    public void setAdModel(AdInfo adInfo) {
        // With no model given, one is built from the widget params and an ad load is started right
        // away, so ads may be ready by the time the first page arrives.
        if (adInfo == null && params != null) {
            AdInfo ai = new AdInfo(params.mScene);
            ai.key = params.mNewsListAdCodeId;
            ai.extras = extras;
            ai.position = params.hashCode();
            ai.token = channelId;
            ScreenUtils2.initScreenSize(AppContextHolder.context);
            // Ad width in dp is the screen width minus padding on both sides, e.g. a 360 dp screen
            // with 16 dp padding gives 328.
            ai.type = ScreenUtils2.px2dp(ScreenUtils2.screenWidth) - params.mPadding * 2;
            ai.page = 0;
            adInfo = ai;
            AdManager.getInstance().loadAd(2, adInfo,
                    params == null ? null : params.mAdListener);
        }
        this.adInfo = adInfo;
        if (adInfo != null) {
            // adId is what requestCallback matches against incoming events to detect that this ad
            // is ready.
            this.adId = adInfo.key;
        }
    }

    public final List<Object> insertAdPlaceholders(List<FeedItem> items) {
        if (items == null) {
            return null;
        }
        // Without a channel no ads are inserted and the counters are left untouched; items are
        // only copied into an Object list.
        if (JsonUtils.isEmpty(channelId)) {
            ArrayList<Object> originItems = new ArrayList<>();
            for (FeedItem o : items) {
                originItems.add(o);
            }
            return originItems;
        }

        int firstPos = DisplayConfig.getInstance().newsSettings.firstAdPos;
        int mixedIntervalAd = DisplayConfig.getInstance().newsSettings.followAdSep;
        int secondAdPos = DisplayConfig.getInstance().newsSettings.followAdPos;
        if (hasMore) {
            // the first ad never goes above the leading stick items
            int freeCount = items.size();
            for (int i = 0; i < items.size(); i++) {
                FeedItem item = items.get(i);
                if (!item.expanded && !item.hasNoExtraParam()) {
                    freeCount = i;
                    break;
                }
            }
            // E.g. a configured first position of 3 with four leading stick items gives freeCount
            // 4, so the first ad moves to position 5.
            firstPos = Math.max(firstPos, freeCount + 1);
        }

        ArrayList<Object> originItems = new ArrayList<>();
        int adIndex = 0;
        for (FeedItem item : items) {
            // Counters rise before the checks, so an ad goes in ahead of the item that reaches a
            // threshold: with firstPos 3 on a fresh feed, the ad becomes the third entry.
            itemsSinceAd++;
            totalItems++;
            if (hasMore && itemsSinceAd >= firstPos) {
                // Both slot flags flip even when no ad is available, so a missed first or second
                // slot is never retried; only the recurring slot keeps checking on each item after
                // a miss.
                hasMore = false;
                if (AdManager.getInstance().hasAd(adInfo, adIndex)) {
                    // Resetting here makes the item added below count as 0, so with secondAdPos 4
                    // the next ad lands four entries after this one.
                    itemsSinceAd = 0;
                    originItems.add(new NewsAdItem());
                    adIndex++;
                    totalItems++;
                } else {
                    reportAdFillFail(firstPos, mixedIntervalAd, secondAdPos);
                }
            } else if (!hasMore && secondAdPending && itemsSinceAd >= secondAdPos - 1) {
                secondAdPending = false;
                if (AdManager.getInstance().hasAd(adInfo, adIndex)) {
                    itemsSinceAd = 0;
                    originItems.add(new NewsAdItem());
                    adIndex++;
                    totalItems++;
                } else {
                    reportAdFillFail(firstPos, mixedIntervalAd, secondAdPos);
                }
            } else if (!hasMore && !secondAdPending && itemsSinceAd >= mixedIntervalAd - 1) {
                if (AdManager.getInstance().hasAd(adInfo, adIndex)) {
                    itemsSinceAd = 0;
                    originItems.add(new NewsAdItem());
                    adIndex++;
                    totalItems++;
                } else {
                    reportAdFillFail(firstPos, mixedIntervalAd, secondAdPos);
                }
            }
            originItems.add(item);
        }
        return originItems;
    }

    /**
     * Records the failure with the tracker and, when an ad listener and model exist, passes the
     * current spacing settings to the host.
     */
    public final void reportAdFillFail(int firstAdPos, int mixedInterval, int secondPos) {
        AdEventTracker.getInstance().trackFillFail(adInfo, firstAdPos, mixedInterval, secondPos, totalItems);

        if (params != null && params.mAdListener != null && adInfo != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id", adInfo.key);
            map.put("ad_first_pos", firstAdPos);
            map.put("ad_follow_sep", mixedInterval);
            map.put("ad_follow_pos", secondPos);
            params.mAdListener.onDPAdFillFail(map);
        }
    }

    public final void requestNews(final boolean refresh, final String channel, int priority) {
        // Only one request runs at a time; a call made while one is in flight is dropped rather
        // than queued.
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            AdLog.d("NewsPresenter", "onDPRefreshStart", null);
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshStart();
            }
        }
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            AdLog.d("NewsPresenter", "onDPRequestStart", null);
        }

        int requestType;
        String data;
        // refreshing takes precedence: the very first request always reads page 1 as "open", a
        // later refresh advances the page and is sent as "refresh", and load-more keeps the
        // current page.
        if (refreshing) {
            page = 1;
            requestType = 0;
            data = "open";
        } else if (refresh) {
            page += 1;
            requestType = 1;
            data = "refresh";
        } else {
            requestType = 2;
            data = "loadmore";
        }

        String adData = null;
        // The ad request key rides along with the news request only in ad mode 1 and only for the
        // "__all__" channel.
        if (DisplayConfig.getInstance().newsSettings.requestAdMode == 1
                && channel != null && channel.equals("__all__")) {
            adData = AdManager.getInstance().buildRequestKey(adInfo);
        }

        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ListResponse o = (ListResponse) result;
                refreshing = false;
                AdLog.d("NewsPresenter", "news response: " + o.getItems().size(), null);
                loading = false;
                // A refresh restarts ad spacing as a new feed and drops any held response from an
                // earlier request.
                if (refresh) {
                    hasMore = true;
                    secondAdPending = true;
                    itemsSinceAd = 0;
                    pendingResponse = null;
                }
                if (stats != null) {
                    // Inside this anonymous class, hashCode() is the callback's own, matching the
                    // key used when the request was sent; getRequestState never returns null,
                    // creating a record if none exists.
                    RequestState state = getRequestState(hashCode());
                    pendingRequests.remove(hashCode());
                    stats.reportFeedLoad(SystemClock.elapsedRealtime() - state.startTime,
                            state.requestType, (fromCache ? 1 : 0),
                            0, params.mScene);
                }

                // Items go straight to the view when there is no channel, when the first ad is
                // already placed or when ad 0 is ready; otherwise they wait for the first ad.
                if (JsonUtils.isEmpty(channel) || !hasMore || AdManager.getInstance()
                        .hasAd(adInfo, 0)) {
                    ListenerHub hub = ListenerHub.getInstance();
                    try {
                        // Once a page is delivered, the ad-ready listener is no longer needed; it
                        // returns only through attachView.
                        hub.listeners.remove(requestCallback);
                    } catch (Throwable e) {
                    }
                    loading = false;
                    if (pageHost != null) {
                        ((NewsView) pageHost).onLoaded(refresh, insertAdPlaceholders(o.getItems()));
                    }
                } else {
                    // hold the list back until the first ad arrives or the wait runs out
                    pendingResponse = new PendingResponse(refresh, o);
                    // The fallback delay is the ad wait time plus 500 ms; requestCallback may post
                    // the same message sooner.
                    handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getWaitTime() + 500L);
                }
                if (params != null && params.mListener != null) {
                    List<FeedItem> items = o.getItems();
                    // An empty page is reported to the listener as failure -3 even though it has
                    // already been handed to the view or held above.
                    if (items.isEmpty()) {
                        params.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
                        AdLog.d("NewsPresenter", "onDPRequestFail: code = -3, msg = " + AdApi.getErrorMessage(-3), null);
                        return;
                    }
                    // One map per item, in item order, holding the fields the host listener
                    // receives.
                    List<Map<String, Object>> data = new ArrayList<>();
                    Map<String, Object> map;
                    for (FeedItem item : items) {
                        map = new HashMap<>();
                        map.put("req_id", o.requestId);
                        map.put("group_id", item.groupId);
                        map.put("video_size", item.getVideoSize());
                        map.put("title", item.title);
                        map.put("video_duration", item.videoDuration);
                        map.put("category", item.sourceType);
                        PromoCard promoCard = item.promoCard;
                        if (promoCard != null) {
                            map.put("author_name", promoCard.subtitle);
                        }
                        map.put("content_type", item.getContentType());
                        map.put("is_stick", item.expanded);
                        map.put("cover_list", item.images);
                        data.add(map);
                    }
                    params.mListener.onDPRequestSuccess(data);
                    int i = 0;
                    // Logs each map after the listener call, one line per item.
                    while (i < data.size()) {
                        map = data.get(i);
                        AdLog.d("NewsPresenter", "onDPRequestSuccess i = " + i + ", map = " + map, null);
                        i++;
                    }
                }
            }

            @Override
            public void onFail(int code, String message, Object o) {
                // The failure payload may be null or a ListResponse; only a non-null one adds its
                // request id to the failure map.
                ListResponse response = (ListResponse) o;
                AdLog.d("NewsPresenter", "news error: " + code + ", " + message, null);
                loading = false;
                if (stats != null) {
                    RequestState state = getRequestState(hashCode());
                    pendingRequests.remove(hashCode());
                    stats.reportFeedLoad(SystemClock.elapsedRealtime() - state.startTime,
                            state.requestType, (fromCache ? 1 : 0), code, params.mScene);
                }

                // A null item list tells the view the load ended without data.
                if (pageHost != null) {
                    ((NewsView) pageHost).onLoaded(refresh, null);
                }

                if (params != null && params.mListener != null) {
                    if (response == null) {
                        params.mListener.onDPRequestFail(code, message, null);
                        AdLog.d("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message, null);
                        return;
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("req_id", response.requestId);
                    params.mListener.onDPRequestFail(code, message, map);
                    AdLog.d("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map, null);
                }
            }
        };

        // The timing record is keyed by this callback so the matching onSuccess or onFail can find
        // and remove it.
        RequestState state = getRequestState(callback.hashCode());
        state.startTime = SystemClock.elapsedRealtime();
        state.requestType = requestType;
        ResponseData data2 = ResponseData.createDefault();
        data2.requestId = adData;
        data2.method = channel;
        data2.data = data;
        data2.page = page;
        // Priority 2 requests a "single_feed" type and priority 1 sends no feed type; no request
        // is sent for any other value.
        if (priority == 2) {
            VideoApi videoApi = VideoApi.getInstance();
            data2.feedType = "single_feed";
            data2.pageId = params.mScene;
            videoApi.requestFeed(callback, data2, extras);
        } else if (priority == 1) {
            VideoApi videoApi = VideoApi.getInstance();
            data2.pageId = params.mScene;
            videoApi.requestFeed(callback, data2, extras);
        }
    }

    /**
     * Lookup that creates and stores a blank record on a miss.
     */
    public final RequestState getRequestState(int hashCode) {
        RequestState state = pendingRequests.get(hashCode);
        if (state == null) {
            state = new RequestState();
            pendingRequests.put(hashCode, state);
        }
        return state;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Removes any other queued copy so the held response is delivered only once, whether
            // the timeout or the ad-ready event came first.
            handler.removeMessages(1);
            loading = false;
            // Nothing happens if the response was already delivered or cleared by a refresh, or if
            // the view has been released.
            if (pageHost != null && pendingResponse != null) {
                AdLog.d("NewsPresenter", "news msg: first ad come", null);
                ((NewsView) pageHost).onLoaded(pendingResponse.refresh,
                        insertAdPlaceholders(pendingResponse.response.getItems()));
                pendingResponse = null;
            }
        }
    }

    /**
     * A successful response held back until the first ad can be placed, together with whether it
     * came from a refresh.
     */
    public static class PendingResponse {
        public boolean refresh;
        public ListResponse response;

        public PendingResponse(boolean refresh, ListResponse response) {
            this.refresh = refresh;
            this.response = response;
        }
    }

    public EndCardEventListener requestCallback = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent event) {
            // Only string events whose text equals the current ad key count as "first ad ready";
            // other events are ignored.
            if (event instanceof StringValue) {
                StringValue value = (StringValue) event;
                if (adId != null && adId.equals(value.text)) {
                    // The pending timeout is cancelled and the held response is delivered on the
                    // next main-loop pass instead.
                    handler.removeMessages(1);
                    ListenerHub hub = ListenerHub.getInstance();
                    try {
                        hub.listeners.remove(this);
                    } catch (Throwable e) {
                    }
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };


}
