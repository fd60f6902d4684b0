/*
 * Fetches the related-news list for an article over the network and interleaves LegacyMarker ad
 * slots among the FeedItem results, using first, follow and repeat positions from DisplayConfig.
 * If the first ad is still pending and not yet available, the response is held in pendingResponse
 * and delivered by handler message 11. That message is sent either by a 500 ms timeout or at once
 * by adEventListener when an event carries this channelId. The ad counters and pending flags live
 * on the presenter and carry over between loads, so later pages continue the spacing. attachView
 * registers the listener and detachView removes it and clears queued messages.
 */
package app.news.ad.listener;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;
import ad.feed.material.LegacyMarker;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import ad.request.ResultCallback;
import ad.request.VideoApi;
import app.feed.callback.FeedRequestCallback;
import app.log.util.LogHelper;
import app.model.response.ListResponse;
import app.monitor.core.json.JsonUtils;
import app.net.interceptors.NetworkRequest;
import app.net.value.StringValue;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.session.TokenManager;
import app.settings.remote.DisplayConfig;
import app.ui.base.BaseListAdapter;
import app.ui.base.LiveCardPresenter;
import app.report.ReportPageHost;
import app.util2.AdLog;
import app.util2.ApiKeyUtil;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.DeviceInfo;
import app.util2.DiggHandler;
import app.util2.ScreenUtils2;

public class NewsRelatedPresenter extends BaseListAdapter implements LiveCardPresenter, DiggHandler.Callback2 {
    public NewsAdParams params;
    public String channelId;
    /**
     * Cleared the first time insertAds reaches the first ad slot, whether or not an ad could be
     * shown there.
     */
    public boolean firstAdPending = true;
    /**
     * Cleared once the follow-up slot after the first ad has been tried; after that only the
     * repeat spacing applies.
     */
    public boolean secondAdPending = true;
    public AdInfo adInfo;
    public PendingResponse pendingResponse;
    public boolean loading = false;
    /**
     * Feed items counted since the last inserted marker, kept across calls so spacing continues
     * into the next page; a failed fill does not reset it.
     */
    public int itemsSinceAd = 0;
    /**
     * Running position across all insertAds calls, advanced for each item and each marker and
     * passed to fill-failure tracking.
     */
    public int adIndex = -1;
    public DiggHandler mainHandler = new DiggHandler(Looper.getMainLooper(), this);

    @Override
    public void attachView(ReportPageHost reportPageHost) {
        this.host = (NewsRelatedView) reportPageHost;
        ListenerHub.getInstance().register(adEventListener);
    }

    /**
     * i, i2 and i3 are the first position, repeat spacing and follow-up position, as the map keys
     * show; the widget listener is told only when it and adInfo exist.
     */
    public final void reportAdFillFail(int i, int i2, int i3) {
        AdEventTracker.getInstance().trackFillFail(adInfo, i, i2, i3, adIndex);
        if (params != null && params.widgetParams != null && params.widgetParams.mAdListener != null && adInfo != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", adInfo.key);
            hashMap.put("ad_first_pos", i);
            hashMap.put("ad_follow_sep", i2);
            hashMap.put("ad_follow_pos", i3);
            params.widgetParams.mAdListener.onDPAdFillFail(hashMap);
        }
    }

    public void loadRelatedNews() {
        // loading blocks a second request until the current one is delivered, fails, or its held
        // response is flushed by handleMessage.
        if (this.params != null && this.params.widgetParams != null && this.params.feedItem != null && !this.loading) {
            this.loading = true;
            long rootGid = this.params.groupId;
            // Falls back to the article's own groupId as root only when params.groupId is 0 and
            // the item is liked; root_gid is sent only when the result is positive.
            if (rootGid == 0 && this.params.feedItem.liked) {
                rootGid = this.params.feedItem.groupId;
            }
            VideoApi videoApi = VideoApi.getInstance();
            String category = this.params.category;
            long groupId = this.params.feedItem.groupId;
            long itemId = this.params.feedItem.id;
            ResultCallback<ListResponse> callback = new ResultCallback<ListResponse>() {
                @Override
                public void onSuccess(ListResponse listResponse) {
                    AdLog.log("NewsDetailPresenter", LogHelper.newBuilderOf("NewsRelated.onApiSuccess: ").append(listResponse.getItems().size()).toString(), null);
                    // Delivery waits only while the first ad is pending and shouldShowAd for index
                    // 0 is false; otherwise the event listener is no longer needed and is removed
                    // before delivering.
                    if (!NewsRelatedPresenter.this.firstAdPending || AdManager.getPlayHelperFactory().shouldShowAd(NewsRelatedPresenter.this.adInfo, 0)) {
                        ListenerHub listenerHub = ListenerHub.getInstance();
                        EndCardEventListener listener = NewsRelatedPresenter.this.adEventListener;
                        Objects.requireNonNull(listenerHub);
                        try {
                            listenerHub.listeners.remove(listener);
                        } catch (Throwable e) {
                        }
                        NewsRelatedPresenter.this.loading = false;
                        if (NewsRelatedPresenter.this.host != null) {
                            ((NewsRelatedView) NewsRelatedPresenter.this.host).onItemsLoaded(NewsRelatedPresenter.this.insertAds(listResponse.getItems()));
                            return;
                        }
                        return;
                    }
                    // 首个广告尚未就绪：暂存结果，等广告到达或超时后再展示
                    NewsRelatedPresenter.this.pendingResponse = new PendingResponse(listResponse);
                    // The 500 ms message flushes the held response even if the ad never arrives;
                    // an earlier matching event cancels it and sends message 11 at once.
                    NewsRelatedPresenter.this.mainHandler.sendEmptyMessageDelayed(11, 500);
                }

                @Override
                public void onFail(int i, String str, ListResponse listResponse) {
                    LogHelper.logThrowable(str, LogHelper.newBuilderConcatInt("NewsRelated.onApiFailure: ", i, ", "), "NewsDetailPresenter", null);
                    NewsRelatedPresenter.this.loading = false;
                    if (NewsRelatedPresenter.this.host != null) {
                        ((NewsRelatedView) NewsRelatedPresenter.this.host).onItemsLoaded(null);
                    }
                }
            };
            Objects.requireNonNull(videoApi);
            String url = String.format(LogHelper.buildApiUrl(new StringBuilder(), "/data/stream/related/v1/%s/%s/"), Long.valueOf(groupId), Long.valueOf(itemId));
            NetworkRequest request = new NetworkRequest();
            request.url = url;
            request.addHeader("Content-Type", "application/x-www-form-urlencoded");
            request.addHeader("Salt", ApiKeyUtil.getSalt());
            HashMap map = new HashMap<>();
            String uuid = DeviceInfo.getDeviceId();
            String nonce = ApiKeyUtil.createNonce();
            String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
            // The signature combines the fresh nonce and timestamp with DevicePrivacy.secureKey,
            // so the nonce, timestamp and signature sent together must come from this same call.
            String signature = ApiKeyUtil.sign(nonce, DevicePrivacy.secureKey, timestamp);
            String accessToken = TokenManager.getInstance().getAccessToken();
            map.put("sdk_version", "2.9.1.8");
            map.put("vod_version", JsonUtils.getVodVersion());
            map.put("signature", signature);
            map.put("timestamp", timestamp);
            map.put("nonce", nonce);
            map.put("partner", DevicePrivacy.partner);
            map.put("access_token", accessToken);
            map.put("dt", DeviceInfo.getDt());
            map.put("os_api", "" + Build.VERSION.SDK_INT);
            map.put("ac", AppContextHolder.getAccessType(AppContextHolder.context));
            map.put("uuid", uuid);
            map.put("openudid", DeviceInfo.getOpenUdid());
            map.put("imsi", DeviceInfo.getImsi());
            map.put("type", "" + DeviceInfo.getTypeCode(AppContextHolder.context));
            map.put("os", "Android");
            map.put("os_version", DeviceInfo.getOsVersion());
            map.put("device_brand", DeviceInfo.getDeviceBrand());
            map.put("clientVersion", AppUtils.getClientVersion());
            Locale locale = Locale.getDefault();
            Object[] args = new Object[2];
            // ensureScreenSize is called before each read so the static width and height are
            // filled in; the value becomes e.g. "1080*1920".
            ScreenUtils2.ensureScreenSize(AppContextHolder.context);
            args[0] = ScreenUtils2.screenWidth;
            ScreenUtils2.ensureScreenSize(AppContextHolder.context);
            args[1] = ScreenUtils2.screenHeight;
            map.put("resolution", String.format(locale, "%d*%d", args));
            map.put("category", category);
            if (rootGid > 0) {
                map.put("root_gid", String.valueOf(rootGid));
            }
            request.params = map;
            request.addParam("device_id", DeviceInfo.getDeviceId());
            request.addParam("format", "json");
            request.addParam("count", "10");
            request.execute(new FeedRequestCallback(null, null, callback));
        }
    }

    public final List<Object> insertAds(List<FeedItem> list) {
        if (list == null) {
            return null;
        }
        int i = DisplayConfig.getInstance().adConfig.firstAdIndex;
        int i2 = DisplayConfig.getInstance().adConfig.adSep;
        int i3 = DisplayConfig.getInstance().adConfig.adFollowPos;
        // Articles whose feed item has video use the alternate first, repeat and follow-up
        // positions.
        if (!(this.params == null || this.params.feedItem == null || !this.params.feedItem.hasVideo)) {
            i = DisplayConfig.getInstance().adConfig.altFirstAdIndex;
            i2 = DisplayConfig.getInstance().adConfig.altAdSep;
            i3 = DisplayConfig.getInstance().adConfig.altAdFollowPos;
        }
        // Counts ads inserted in this call; shouldShowAd receives it as the ad index.
        int i4 = 0;
        ArrayList<Object> arrayList = new ArrayList<>();
        for (FeedItem feedItem : list) {
            this.itemsSinceAd++;
            this.adIndex++;
            // A marker is added before the current item, and the counter reset to 0 excludes that
            // item, which is why the follow-up and repeat checks use i3 - 1 and i2 - 1. Example
            // from a fresh state with i=3, i3=3, i2=4 and ads always available: F1 F2 M F3 F4 M F5
            // F6 F7 M F8.
            if (!this.firstAdPending || this.itemsSinceAd < i) {
                if (!this.firstAdPending && this.secondAdPending && this.itemsSinceAd >= i3 - 1) {
                    this.secondAdPending = false;
                    if (AdManager.getPlayHelperFactory().shouldShowAd(this.adInfo, i4)) {
                        this.itemsSinceAd = 0;
                        arrayList.add(new LegacyMarker());
                        i4++;
                        this.adIndex++;
                    } else {
                        reportAdFillFail(i, i2, i3);
                    }
                } else if (!this.firstAdPending && !this.secondAdPending && this.itemsSinceAd >= i2 - 1) {
                    if (AdManager.getPlayHelperFactory().shouldShowAd(this.adInfo, i4)) {
                        this.itemsSinceAd = 0;
                        arrayList.add(new LegacyMarker());
                        i4++;
                        this.adIndex++;
                    } else {
                        reportAdFillFail(i, i2, i3);
                    }
                }
            } else {
                this.firstAdPending = false;
                if (AdManager.getPlayHelperFactory().shouldShowAd(this.adInfo, i4)) {
                    this.itemsSinceAd = 0;
                    arrayList.add(new LegacyMarker());
                    i4++;
                    this.adIndex++;
                } else {
                    reportAdFillFail(i, i2, i3);
                }
            }
            arrayList.add(feedItem);
        }
        return arrayList;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 11) {
            // Removing other queued 11s and clearing pendingResponse ensure the held list is
            // delivered once, even if both the event and the timeout fire.
            this.mainHandler.removeMessages(11);
            if (this.pendingResponse != null) {
                this.loading = false;
            }
            if (this.host != null && this.pendingResponse != null) {
                AdLog.log("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come", null);
                ((NewsRelatedView) this.host).onItemsLoaded(insertAds(this.pendingResponse.response.getItems()));
                this.pendingResponse = null;
            }
        }
    }

    @Override
    public void detachView() {
        this.host = null;
        ListenerHub listenerHub = ListenerHub.getInstance();
        EndCardEventListener listener = this.adEventListener;
        Objects.requireNonNull(listenerHub);
        try {
            listenerHub.listeners.remove(listener);
        } catch (Throwable e) {
        }
        // Dropping all messages stops a pending flush from reaching a detached view.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    public EndCardEventListener adEventListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent listenerEvent) {
            if (listenerEvent instanceof StringValue) {
                StringValue stringValue = (StringValue) listenerEvent;
                // Only events whose text equals this channelId count; the listener unregisters
                // itself so one arrival triggers a single flush.
                if (NewsRelatedPresenter.this.channelId != null && NewsRelatedPresenter.this.channelId.equals(stringValue.text)) {
                    NewsRelatedPresenter.this.mainHandler.removeMessages(11);
                    ListenerHub listenerHub = ListenerHub.getInstance();
                    Objects.requireNonNull(listenerHub);
                    try {
                        listenerHub.listeners.remove(this);
                    } catch (Throwable e) {
                    }
                    // Sending message 11 runs the flush through handleMessage on the main looper
                    // instead of directly in this callback.
                    NewsRelatedPresenter.this.mainHandler.sendEmptyMessage(11);
                }
            }
        }
    };

    /**
     * Holds a successful response while the first ad is awaited; handleMessage reads its items and
     * then clears the reference.
     */
    public static class PendingResponse {
        public ListResponse response;

        public PendingResponse(ListResponse listResponse) {
            this.response = listResponse;
        }
    }
}
