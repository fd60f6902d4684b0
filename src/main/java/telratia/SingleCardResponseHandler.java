/*
 * Takes the result of a single-card feed request and reports it to the widget factory callback
 * and, when the params carry one, to the widget listener. Success builds one card item from the
 * first returned item and then gives the listener one map per item. Failure passes on the code and
 * message, adding the request id when a response object is present. Both paths log what they send.
 */
package telratia;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.util.LogHelper;
import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.util2.AdLog;

public class SingleCardResponseHandler implements ResultCallback {

    public final SingleCardRequest state;

    public final IDPWidgetFactory.Callback callback;

    public SingleCardResponseHandler(SingleCardRequest state, IDPWidgetFactory.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg, Object obj) {
        // The failure payload may be null; it is cast to a list response only so its request id
        // can be read later.
        BaseResponse response = (ListResponse) obj;
        LogHelper.appendAndLog(msg, LogHelper.joinToBuilder("video single card error: ", code, ", "),
                "TelraTiaPresenter", null);
        state.loading = false;
        // The callback hears of the failure before the listener check, so it is told even without
        // params.
        callback.onError(code, msg);
        DPWidgetVideoSingleCardParams params = state.params;
        if (params == null || params.mListener == null) {
            return;
        }
        if (response == null) {
            state.params.mListener.onDPRequestFail(code, msg, null);
            AdLog.log("TelraTiaPresenter", LogHelper.joinToString(new StringBuilder()
                    .append("onDPRequestFail: code = "), code, ", msg = ", msg), null);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("req_id", response.requestId);
        state.params.mListener.onDPRequestFail(code, msg, map);
        StringBuilder builder = new StringBuilder();
        builder.append("onDPRequestFail: code = ");
        LogHelper.appendAll(builder, code, ", msg = ", msg, ", map = ");
        LogHelper.appendMapAndLog(map, builder, "TelraTiaPresenter", null);
    }

    @Override
    public void onSuccess(Object obj) {
        ListResponse response = (ListResponse) obj;
        List<FeedItem> list = response.getItems();
        AdLog.log("TelraTiaPresenter",
                LogHelper.newBuilder("video single card response: ").append(list.size()).toString(), null);
        // An empty list is reported to the callback as code -3 with its matching message, and no
        // item is created.
        if (list.size() == 0) {
            callback.onError(-3, AdApi.getErrorMessage(-3));
            return;
        }
        state.loading = false;
        // Only the first item becomes the card; any further items reach the listener only as maps.
        callback.onSuccess(new SingleCardItem(state.cardType, list.get(0), state.params, state.sceneName));

        DPWidgetVideoSingleCardParams params = state.params;
        if (params != null && params.mListener != null) {
            List<FeedItem> list2 = response.getItems();
            if (list2.isEmpty()) {
                state.params.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
                LogHelper.logCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                        "TelraTiaPresenter", null);
                return;
            }
            ArrayList<Map<String, Object>> list3 = new ArrayList<>();
            HashMap<String, Object> feed = new HashMap<>();
            // Each item adds request id, group id, title and duration, category, content type and
            // stick flag to the map. putAndCollect then receives the cover images and list3, and
            // its result becomes the map used for the next item.
            for (FeedItem feedItem : list2) {
                feed.put("req_id", response.requestId);
                feed.put("group_id", feedItem.groupId);
                feed.put("video_size",
                        LogHelper.putTitleAndDuration(feed, "title", feedItem.title, feedItem, "video_duration"));
                feed.put("category", feedItem.categoryName);
                PromoCard promoCard = feedItem.promoCard;
                if (promoCard != null) {
                    // Without a promo card, no author_name key is set for that item.
                    feed.put("author_name", promoCard.subtitle);
                }
                feed.put("content_type", feedItem.getContentType());
                feed.put("is_stick", feedItem.expanded);
                feed = LogHelper.putAndCollect(feed, "cover_list", feedItem.images, list3, feed);
            }
            state.params.mListener.onDPRequestSuccess(list3);
            // Logs every map handed to the listener
            StringBuilder builder;
            // Logs each map given to the listener, and the return value of appendLogAndAdvance
            // becomes the next index.
            for (int i = 0; i < list3.size(); i = LogHelper.appendLogAndAdvance(list3.get(i),
                    builder, "TelraTiaPresenter", null, i, 1)) {
                builder = LogHelper.joinToBuilder("onDPRequestSuccess i = ", i, ", map = ");
            }
        }
    }
}
