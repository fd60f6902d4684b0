/*
 * Loads pages of grid feed items through VideoApi and inserts LegacyMarker ad slots among them
 * before handing the list to the attached GridFragment. requestGrid sets isLoading and sends the
 * request. On success, while a first ad is still needed but none is ready at index 0, the page is
 * parked in pendingAd. It is delivered by handler message 1, either after a delay or sooner when
 * adLoadListener sees the ad's key. Placement counters survive across pages so spacing continues,
 * and a refresh resets them. Request outcomes are also reported to gridParams' listeners as
 * per-item maps.
 */
package app.ui.grid.item;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.build.tools.outline.OutlineSupport;
import app.feed.sdk.widget.core.ad.AdConfig;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.ui.base.BaseListAdapter;
import app.ui.base.LiveCardPresenter;
import app.report.ReportPageHost;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import ad.feed.material.FeedItem;
import ad.feed.material.LegacyMarker;
import app.feed.callback.ResponseData;
import ad.request.AdApi;
import ad.request.ResultCallback;
import ad.request.VideoApi;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;
import app.util2.DiggHandler;
import app.net.value.StringValue;

public class GridPresenter extends BaseListAdapter implements DiggHandler.Callback2, LiveCardPresenter {
    /**
     * Stays true from requestGrid until the page is delivered or fails, including while a page
     * waits in pendingAd. Later calls return early during that time.
     */
    public boolean isLoading = false;

    /**
     * A page held until the first ad is ready, consumed by handleMessage.
     */
    public PendingAd pendingAd;
    public AdInfo adInfo;
    public String adId;
    /**
     * These flags and counters carry over between pages, so ad spacing continues across load-more
     * pages. Only a refreshed success resets them.
     */
    public boolean needFirstAd = true;
    public boolean needFollowAd = true;
    public int itemsSinceAd = 0;
    /**
     * Starts at -1, so the first item counted gets index 0. Inserted ads also advance it.
     */
    public int itemIndex = -1;
    public DPWidgetGridParams gridParams;
    public String categoryName;

    /**
     * Runs on the main looper; message 1 means "deliver the held page".
     */
    public DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);
    public boolean isFirstLoad = true;

    /**
     * Clears the host, unregisters the ad listener and drops queued messages. pendingAd and
     * isLoading are kept so that attach can reschedule delivery.
     */
    @Override
    public void detach() {
        listener = null;
        ListenerHub hub = ListenerHub.getInstance();
        EndCardEventListener adLoadListener = this.adLoadListener;
        // Any Throwable from the removal is ignored.
        try {
            hub.listeners.remove(adLoadListener);
        } catch (Throwable e) {
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attach(ReportPageHost host) {
        // The host must be a GridFragment, because it is cast here.
        listener = (GridFragment) host;
        ListenerHub.getInstance().register(adLoadListener);
        // A page held at detach is scheduled again, since its delayed delivery was dropped.
        if (isLoading && pendingAd != null && !handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getDelay() + 500L);
        }
    }

    public final void requestGrid(boolean refresh, boolean fromCache, boolean isFirstPage) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            AdLog.d("GridPresenter", "onDPRequestStart", null);
        }
        String reason;
        // isFirstLoad wins over refresh, so every request before the first success is sent as
        // "open".
        if (isFirstLoad) {
            reason = "open";
        } else if (refresh) {
            reason = "refresh";
        } else {
            reason = "loadmore";
        }

        VideoApi api = VideoApi.getInstance();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                ListResponse response = (ListResponse) data;
                isFirstLoad = false;
                AdLog.d("GridPresenter", OutlineSupport.newBuilder("grid response: ").append(response.getItems().size()).toString(), null);
                // On refresh, placement restarts as if this were the first page, and any held page
                // is discarded.
                if (refresh) {
                    needFirstAd = true;
                    needFollowAd = true;
                    itemsSinceAd = 0;
                    pendingAd = null;
                }
                // True only when the first ad is still owed and AdManager has none ready at index
                // 0. The page is then held for the configured delay plus 500 ms.
                boolean canShowFirstAd = needFirstAd && !AdManager.getInstance().hasAd(adInfo, 0);
                if (canShowFirstAd) {
                    pendingAd = new PendingAd(refresh, isFirstPage, response);
                    handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getDelay() + 500L);
                } else {
                    // No wait is needed, so the ad listener is unregistered and the page is
                    // delivered with ads inserted now.
                    ListenerHub hub = ListenerHub.getInstance();
                    EndCardEventListener adLoadListener = GridPresenter.this.adLoadListener;
                    try {
                        hub.listeners.remove(adLoadListener);
                    } catch (Throwable e) {
                    }
                    isLoading = false;
                    if (listener != null) {
                        ((GridFragment) listener).onFeedLoaded(0, refresh, isFirstPage, insertAds(response.getItems()));
                    }
                }

                if (gridParams != null && gridParams.mListener != null) {
                    List<FeedItem> data1 = response.getItems();

                    // A successful request with no items is still reported to the listener as
                    // failure code -3.
                    if (data1.isEmpty()) {
                        gridParams.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
                        OutlineSupport.logWithCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "GridPresenter", null);
                    } else {
                        ArrayList<Map<String, Object>> mapList = new ArrayList<>();
                        // One map is filled per item. It is reassigned from putAndCollect's
                        // result, which also receives mapList, before the next item.
                        HashMap map = new HashMap<>();
                        for (FeedItem feedItem : data1) {
                            map.put("req_id", response.requestId);
                            map.put("group_id", feedItem.groupId);
                            map.put("video_size", OutlineSupport.putTitleAndDuration(map, "title", feedItem.title, feedItem, "video_duration"));
                            map.put("category", feedItem.categoryName);
                            if (feedItem.promoCard != null) {
                                map.put("author_name", feedItem.promoCard.subtitle);
                            }
                            map.put("content_type", feedItem.getContentType());
                            map.put("is_stick", feedItem.expanded);
                            map = OutlineSupport.putAndCollect(map, "cover_list", feedItem.images, mapList, map);
                        }
                        gridParams.mListener.onDPRequestSuccess(mapList);
                        StringBuilder builder;
                        // The body builds the log prefix, and the update expression logs entry i
                        // and yields the next index.
                        for (int i = 0; i < mapList.size(); i = OutlineSupport.logEntryAndStep(mapList.get(i), builder, "GridPresenter", null, i, 1)) {
                            builder = OutlineSupport.builderOf("onDPRequestSuccess i = ", i, ", map = ");
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg, Object data) {
                // data may be null; the cast of null succeeds, and the null branch below reports
                // the failure without a map.
                BaseResponse response = (ListResponse) data;
                OutlineSupport.appendAndLog(msg, OutlineSupport.builderOf("grid error: ", code, ", "), "GridPresenter", null);
                // Failure ends loading at once and passes the error code to the host with a null
                // list.
                isLoading = false;
                if (listener != null) {
                    ((GridFragment) listener).onFeedLoaded(code, refresh, isFirstPage, null);
                }

                if (gridParams != null && gridParams.mListener != null) {
                    if (response == null) {
                        gridParams.mListener.onDPRequestFail(code, msg, null);
                        AdLog.d("GridPresenter", OutlineSupport.appendToString(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", msg), null);
                    } else {
                        HashMap<String, Object> errorMap = new HashMap<>();
                        errorMap.put("req_id", response.requestId);
                        gridParams.mListener.onDPRequestFail(code, msg, errorMap);
                        StringBuilder builder = new StringBuilder();
                        builder.append("onDPRequestFail: code = ");
                        OutlineSupport.appendParts(builder, code, ", msg = ", msg, ", map = ");
                        OutlineSupport.appendMapAndLog(errorMap, builder, "GridPresenter", null);
                    }
                }
            }

        };
        // gridParams must be set by now, since mScene is read without a null check. cacheFlag is
        // "1" when fromCache is true, else "0".
        ResponseData params = ResponseData.createDefault();
        params.data = reason;
        params.pageId = this.gridParams.mScene;
        params.category = categoryName;
        params.cacheFlag = fromCache ? "1" : "0";
        api.requestFeed(callback, params, null);
    }

    /**
     * A snapshot of one successful page and the arguments it was requested with, kept until
     * delivery.
     */
    public static class PendingAd {

        public boolean refresh;
        public boolean isFirstPage;
        public ListResponse response;

        public PendingAd(boolean refresh, boolean isFirstPage, ListResponse response) {
            this.refresh = refresh;
            this.isFirstPage = isFirstPage;
            this.response = response;
        }
    }

    /**
     * Ignores every event except a StringValue whose text equals adId; with a null adId all events
     * are ignored. On a match it cancels the delayed message, unregisters itself and sends message
     * 1 at once, so the held page is delivered without waiting out the delay.
     */
    public EndCardEventListener adLoadListener = new EndCardEventListener() {

        @Override
        public void onEvent(ListenerEvent event) {
            if (!(event instanceof StringValue)) return;
            StringValue sValue = (StringValue) event;
            if (adId != null && adId.equals(sValue.text)) {
                handler.removeMessages(1);
                ListenerHub hub = ListenerHub.getInstance();
                try {
                    hub.listeners.remove(this);
                } catch (Throwable e) {
                }
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Always tracks the failure with the current itemIndex. The map goes to the ad listener only
     * when gridParams, its ad listener and adInfo are all non-null.
     */
    public final void onAdFillFail(int firstAdPos, int followSep, int followPos) {
        AdEventTracker.getInstance().trackFillFail(adInfo, firstAdPos, followSep, followPos, itemIndex);

        if (gridParams != null && gridParams.mAdListener != null && adInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adInfo.key);
            map.put("ad_first_pos", firstAdPos);
            map.put("ad_follow_sep", followSep);
            map.put("ad_follow_pos", followPos);
            gridParams.mAdListener.onDPAdFillFail(map);
        }
    }

    /**
     * A null info clears adInfo but leaves the previous adId in place.
     */
    public void setAdInfo(AdInfo info) {
        adInfo = info;
        if (adInfo != null) {
            adId = adInfo.key;
        }
    }

    /**
     * Refreshes are never treated as the first page.
     */
    public void refresh(boolean fromCache) {
        requestGrid(true, fromCache, false);
    }

    /**
     * Card style 2 uses the card positions from DisplayConfig; all other styles use the plain
     * ones. Each marker goes before the current item and resets itemsSinceAd to 0, so that item
     * counts as 0. This is why the follow checks use followPos - 1 and sep - 1. Example with
     * firstAdPos 3 and followPos 5, items A to G: A, B, marker, C, D, E, F, marker, G. adCount
     * counts ads already placed in this call, giving the index passed to hasAd.
     */
    public final List<Object> insertAds(List<FeedItem> items) {
        if (items == null) {
            return null;
        }
        int firstAdPosNoCard = DisplayConfig.get().gridLayout.firstAdPos;
        int sepNoCard = DisplayConfig.get().gridLayout.followSep;
        int followPosNoCard = DisplayConfig.get().gridLayout.followPos;
        int firstAdPos = firstAdPosNoCard;
        int sep = sepNoCard;
        int followPos = followPosNoCard;
        if (gridParams != null) {
            if (gridParams.mCardStyle == 2) {
                firstAdPos = DisplayConfig.get().gridLayout.cardFirstAdPos;
                sep = DisplayConfig.get().gridLayout.cardFollowSep;
                followPos = DisplayConfig.get().gridLayout.cardFollowPos;
            }
        }

        List<Object> newItems = new ArrayList<>();
        int adCount = 0;
        for (FeedItem item: items) {
            itemsSinceAd += 1;
            itemIndex++;
            if (needFirstAd && itemsSinceAd >= firstAdPos) {
                needFirstAd = false;
                if (AdManager.getInstance().hasAd(adInfo, adCount)) {
                    newItems.add(new LegacyMarker());
                    adCount += 1;
                    itemsSinceAd = 0;
                    itemIndex++;
                } else {
                    onAdFillFail(firstAdPos, sep, followPos);
                }
            } else if (!needFirstAd && needFollowAd && itemsSinceAd >= followPos - 1) {
                needFollowAd = false;
                if (AdManager.getInstance().hasAd(adInfo, adCount)) {
                    newItems.add(new LegacyMarker());
                    adCount += 1;
                    itemsSinceAd = 0;
                    itemIndex++;
                } else {
                    onAdFillFail(firstAdPos, sep, followPos);
                }
            } else if (!needFirstAd && !needFollowAd && itemsSinceAd >= sep - 1) {
                if (AdManager.getInstance().hasAd(adInfo, adCount)) {
                    newItems.add(new LegacyMarker());
                    adCount += 1;
                    itemsSinceAd = 0;
                    itemIndex++;
                } else {
                    onAdFillFail(firstAdPos, sep, followPos);
                }
            }
            newItems.add(item);
        }

        return newItems;
    }

    @Override
    public void handleMessage(Message msg) {
        // Removes any other queued copy and ends loading. Without a host it returns early and
        // leaves pendingAd in place. The held page is consumed only once.
        if (msg.what == 1) {
            handler.removeMessages(1);
            isLoading = false;
            if (listener == null) return;
            if (pendingAd != null) {
                AdLog.d("GridPresenter", "FeedApi.onApiSuccess: first ad come", null);
                ((GridFragment) listener).onFeedLoaded(0, pendingAd.refresh, pendingAd.isFirstPage, insertAds(pendingAd.response.getItems()));
                pendingAd = null;
            }
        }
    }
}
