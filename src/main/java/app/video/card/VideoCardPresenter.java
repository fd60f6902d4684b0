/*
 * Prepares a video card widget from its params. It derives a card key, builds an outer and an
 * inner ad request and hands both to a new VideoCardController. When a factory callback is given,
 * it registers the controller's listener event and records position and callback on it. Then,
 * unless the controller is already loading, it starts the first card request, whose reply goes to
 * a VideoCardFeedCallback. Null params fall back to empty strings, zero or null throughout.
 */
package app.video.card;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.draw.item.DrawAdItem2;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.request.VideoApi;
import ad.request.params.RequestParams;
import app.event.ListenerHub;
import app.monitor.core.utils.JsonUtils;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public final class VideoCardPresenter {
    public AdInfo request;
    public String cardKey;
    public DPWidgetVideoCardParams params;
    public AdInfo innerRequest;

    public void bind(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int position) {
        this.params = params;

        // A null params maps to an empty scene; an empty key from the lookup is replaced by the
        // fixed default on the next line.
        this.cardKey = JsonUtils.getCardKey(params == null ? "" : params.mScene);
        if (TextUtils.isEmpty(cardKey))
            cardKey = "open_sv_daoliu_card";

        // 预加载外部广告
        final String thirdAdCodeId = params == null ? "" : params.mVideoCardAdCodeId;
        final String thirdScene = params == null ? "" : params.mScene;
        request = new AdInfo(thirdScene);
        // The params' hash code serves as the request position; the inner request below uses the
        // same value.
        request.position = params == null ? 0 : params.hashCode();
        request.key = thirdAdCodeId;
        request.extras = null;
        request.token = cardKey;
        // type and page carry the card width and height, computed from the item position and the
        // requested card height (0 without params).
        request.type = AdCardItem.getCardWidth(position, params == null ? 0 : params.mCardHeight);
        request.page = AdCardItem.getCardHeight(position, params == null ? 0 : params.mCardHeight);

        // Loads the outer ad with the caller's ad listener (null without params), then preloads
        // the same request.
        AdManager.getInstance().loadAd(2, request, params == null ? null : params.mAdListener);
        AdManager.getInstance().preload(request, 0);

        String innerCodeId = "";
        String innerExpressAdCodeId = "";
        if (params != null) {
            innerCodeId = params.mVideoCardInnerAdCodeId;
            innerExpressAdCodeId = params.mVideoCardInnerNativeAdCodeId;
        }

        // 预加载内部广告
        int adStyleType = 1;
        // The native id replaces the plain id and the style moves from 1 to 4 only when both ids
        // are non-empty. For example, ids "a" and "b" send "b" with style 4, while "a" and "" send
        // "a" with style 1.
        if (!TextUtils.isEmpty(innerCodeId) && !TextUtils.isEmpty(innerExpressAdCodeId)) {
            innerCodeId = innerExpressAdCodeId;
            adStyleType = 4;
        }
        final int root = params == null ? 0 : params.hashCode();
        final String padCodeId = innerCodeId;
        final String padScene = params == null ? "" : params.mScene;
        innerRequest = new AdInfo(padScene);
        innerRequest.key = padCodeId;
        innerRequest.extras = null;
        innerRequest.position = root;
        innerRequest.token = cardKey;
        // The returned width is ignored; the inner request's width is the static screenWidth
        // converted to dp on the next line.
        ScreenUtils2.getScreenWidth(AppContextHolder.appContext);
        innerRequest.type = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
        final int topOffset = DrawAdItem2.computeBottomOffset(0);
        innerRequest.page = topOffset;
        AdManager.getInstance().loadInnerAd(adStyleType, innerRequest, params == null ? null : params.mAdListener);

        final VideoCardController card = new VideoCardController();
        card.params = params;
        card.adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
        card.request = request;
        card.innerRequest = innerRequest;
        card.cardKey = cardKey;

        // Without a callback the controller is built but never registered or asked for data; the
        // method logs and returns.
        if (callback == null) {
            AdLog.log("VideoCardPresenter", "IDPWidgetFactory.Callback is null", null);
            return;
        }

        // 注册监听器
        ListenerHub.getInstance().register(card.listenerEvent);

        card.position = position;
        card.callback = callback;
        // 首次请求视频卡片数据
        if (!card.loading) {
            // Marking loading before the request flags the controller as busy while its first card
            // request is in flight.
            card.loading = true;
            DPWidgetVideoCardParams cardParams = card.params;
            if (cardParams != null) {
                IDPDrawListener listener = cardParams.mListener;
                if (listener != null) {
                    listener.onDPRequestStart(null);
                    AdLog.log("VideoCardPresenter", "onDPRequestStart", null);
                }
            }
            // firstRequest picks the action, "open" or "refresh". The ad extra derived from the
            // inner ad request travels with the card request.
            String action = card.firstRequest ? "open" : "refresh";
            String adExtra = AdManager.getInstance().getAdExtra(card.innerRequest);
            VideoApi api = VideoApi.getInstance();
            // The feed callback receives the controller, the factory callback, true and the
            // position, and it handles the card data reply.
            VideoCardFeedCallback feedCallback = new VideoCardFeedCallback(card, callback, true, position);
            RequestParams requestParams = RequestParams.create();
            requestParams.action = action;
            requestParams.category = card.cardKey;
            requestParams.adExtra = adExtra;
            requestParams.scene = cardParams == null ? "" : cardParams.mScene;
            api.requestVideoCard(feedCallback, requestParams, null);
        }
    }
}
