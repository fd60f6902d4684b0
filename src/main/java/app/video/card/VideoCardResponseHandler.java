/*
 * Handles the result of one video card list request for a controller. On success it resets paging
 * when the request was a refresh. It then either hands the caller a new card component right away,
 * or parks the response and schedules delayed delivery through the controller's handler, and
 * afterwards reports per-item metadata to the host listener. On failure it clears the loading and
 * refresh state and reports the error to both the caller and the listener. The controller's
 * requesting, loading, refreshing and pending fields are shared state that these paths update.
 */
package app.video.card;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.text.outline.StringOutlines;
import ad.feed.material.FeedItem;
import app.content.sdk.core.video.model.UserInfo;
import app.content.sdk.core.video.net.ErrorCodeMsg;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.content.sdk.core.video.settings.AdPlayHelperFactory;
import app.content.sdk.core.video.settings.SettingsManager;
import app.util2.AdLog;

public class VideoCardResponseHandler implements ResultCallback {
    public final VideoCardController controller;
    public final IDPWidgetFactory.Callback callback;
    public final boolean isRefresh;
    public final int cardType;

    public VideoCardResponseHandler(VideoCardController videoCardPresenter, IDPWidgetFactory.Callback callback, boolean isRefresh, int cardType) {
        this.controller = videoCardPresenter;
        this.callback = callback;
        this.isRefresh = isRefresh;
        this.cardType = cardType;
    }

    @Override
    public void onSuccess(Object j) {
        ListResponse listResponse = (ListResponse) j;
        // Cleared first, so it is already false on the empty-list path below, which returns early.
        controller.requesting = false;
        List<FeedItem> items = listResponse.getItems();
        AdLog.d("VideoCardPresenter", StringOutlines.builderWith("video card response: ").append(items.size()).toString(), null);
        // An empty list is reported to the caller as error -3 and nothing else runs, so the host
        // listener is not notified on this path.
        if (items.size() == 0) {
            callback.onError(-3, ErrorCodeMsg.getErrorMessage(-3));
            return;
        }
        // A refresh restarts paging: the page index goes back to 0, more pages are assumed, and
        // any parked response is dropped.
        if (isRefresh) {
            controller.refreshing = true;
            controller.hasMore = true;
            controller.pageIndex = 0;
            controller.pending = null;
        }
        // Delivers now unless a refresh is in progress and the ad play helper is not yet ready for
        // this request. The component gets a copy of the raw items plus the decorated card list.
        if (!controller.refreshing || AdPlayHelperFactory.getInstance().isReady(controller.request, 0)) {
            VideoCardController.finishRefresh(controller);
            controller.loading = false;
            callback.onSuccess(new VideoCardComponent(new ArrayList(items), controller.decorateItems(controller.toCardItems(items)), controller.params, cardType, controller.request, controller.cardKey));
        } else {
            // delivery is postponed until the delay has passed
            controller.pending = new VideoCardController.PendingResponse(isRefresh, listResponse);
            // Message 1 fires after the settings refresh delay plus 500 ms; for example, a delay
            // of 1000 ms waits 1500 ms.
            controller.handler.sendEmptyMessageDelayed(1, SettingsManager.getInstance().getRefreshDelay() + 500L);
        }
        if (controller.params != null && controller.params.mListener != null) {
            List<FeedItem> items2 = listResponse.getItems();
            if (items2.isEmpty()) {
                controller.params.mListener.onDPRequestFail(-3, ErrorCodeMsg.getErrorMessage(-3), null);
                StringOutlines.appendIntAndLog(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "VideoCardPresenter", null);
                return;
            }
            List<Map<String, Object>> arrayList = new ArrayList<>();
            HashMap hashMap = new HashMap();
            // Each item's request id, group id, title, duration, category, author and flags go
            // into the current map. hashMap is then reassigned to what putAndCollect returns, and
            // that call also receives arrayList.
            for (FeedItem feedItem : items2) {
                hashMap.put("req_id", listResponse.requestId);
                hashMap.put("group_id", feedItem.groupId);
                hashMap.put("video_size", StringOutlines.putTitleAndDuration(hashMap, "title", feedItem.title, feedItem, "video_duration"));
                hashMap.put("category", feedItem.categoryName);
                UserInfo author = feedItem.author;
                if (author != null) {
                    hashMap.put("author_name", author.name);
                }
                hashMap.put("content_type", feedItem.getContentType());
                hashMap.put("is_stick", feedItem.expanded);
                hashMap = StringOutlines.putAndCollect(hashMap, "cover_list", feedItem.images, arrayList, hashMap);
            }
            controller.params.mListener.onDPRequestSuccess(arrayList);
            // The loop counter advances by whatever appendLogAndAdvance returns, not by a fixed
            // step.
            for (int i = 0; i < arrayList.size(); ) {
                StringBuilder builder = StringOutlines.builderWithInt("onDPRequestSuccess i = ", i, ", map = ");
                i = StringOutlines.appendLogAndAdvance(arrayList.get(i), builder, "VideoCardPresenter", null, i, 1);
            }
        }
    }

    @Override
    public void onFail(int i, String str, Object j) {
        // The response may be null; in that case the listener gets a null map instead of one
        // holding the request id.
        BaseResponse response = (ListResponse) j;
        StringOutlines.appendStringAndLog(str, StringOutlines.builderWithInt("video card error: ", i, ", "), "VideoCardPresenter", null);
        controller.loading = false;
        VideoCardController.finishRefresh(controller);
        callback.onError(i, str);
        if (controller.params != null && controller.params.mListener != null) {
            if (response == null) {
                controller.params.mListener.onDPRequestFail(i, str, null);
                AdLog.d("VideoCardPresenter", StringOutlines.joinWithInt(new StringBuilder().append("onDPRequestFail: code = "), i, ", msg = ", str), null);
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("req_id", response.requestId);
            controller.params.mListener.onDPRequestFail(i, str, hashMap);
            StringBuilder builder = new StringBuilder();
            builder.append("onDPRequestFail: code = ");
            StringOutlines.appendAll(builder, i, ", msg = ", str, ", map = ");
            StringOutlines.appendObjectAndLog(hashMap, builder, "VideoCardPresenter", null);
        }
    }
}
