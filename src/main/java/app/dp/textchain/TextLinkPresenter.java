/*
 * Receives the result of a text-chain load and pushes it to three consumers: the AdPlayHelper's
 * TextLinkWidget (its items and any existing view), the factory Callback, and the optional
 * listener in DPWidgetTextChainParams, which gets one map of fields per item. On success only
 * valid items reach the widget and the Callback, and a response with no valid items is reported as
 * error -3. On failure the loading flag is cleared and the status and message are forwarded, with
 * the request id added when a response object is supplied.
 */
package app.dp.textchain;

import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.log.util.LogHelper;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.util2.AdLog;

public class TextLinkPresenter implements ResultCallback {
    public final AdPlayHelper widget;

    public final IDPWidgetFactory.Callback callback;

    public TextLinkPresenter(AdPlayHelper view, IDPWidgetFactory.Callback callback) {
        this.widget = view;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        ListResponse resp = (ListResponse) data;
        List<FeedItem> allItems = resp.getItems();
        // Only items passing isValid are kept; for example, a response of 5 items of which 2 are
        // valid gives a widget list of 2.
        List<FeedItem> data2 = new ArrayList<>();
        for (FeedItem item : allItems) {
            if (item.isValid()) {
                data2.add(item);
            }
        }
        AdLog.log("TextLinkPresenter", "text chain response: " + data2.size(), null);
        // With no valid items the Callback gets -3 and the method returns before the widget or the
        // params listener is touched.
        if (data2.size() == 0) {
            if (callback != null) {
                callback.onError(-3, AdApi.getErrorMessage(-3));
            }

            return;
        }

        widget.loading = false;
        TextLinkWidget textChainWidget = widget.textChainWidget;
        textChainWidget.items = data2;
        // The view exists only if getView already ran; otherwise getView binds these items when it
        // first builds it.
        if (textChainWidget.view != null) {
            textChainWidget.view.bind(data2, textChainWidget.chainParams, "open_sv_daoliu_card");
        }
        if (callback != null) {
            callback.onSuccess(widget.textChainWidget);
        }

        DPWidgetTextChainParams textChainParams = widget.textChainParams;
        if (textChainParams == null || textChainParams.mListener == null) {
            return;
        }
        // The params listener is fed from the unfiltered response list, so invalid items are
        // reported here too.
        List<FeedItem> items = resp.getItems();
        if (items.isEmpty()) {
            textChainParams.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
            LogHelper.logThrowableWithCode(-3, new StringBuilder("onDPRequestFail: code = -3, msg = "), "TextLinkPresenter", null);
            return;
        }
        ArrayList<Map<String, Object>> parentArrayList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        for (FeedItem item : items) {
            map.put("req_id", resp.requestId);
            map.put("group_id", item.groupId);
            // puts "title" and "video_duration" and yields the value for "video_size"
            map.put("video_size", LogHelper.putTitleAndDuration(map, "title", item.title, item, "video_duration"));
            map.put("category", item.categoryName);
            if (item.promoCard != null) {
                map.put("author_name", item.promoCard.subtitle);
            }
            map.put("content_type", item.getContentType());
            map.put("is_stick", item.expanded);
            map.put("cover_list", item.images);
            parentArrayList.add(map);

            // A fresh map per item keeps each list entry separate; reusing one map would make
            // every entry hold the last item's fields.
            map = new HashMap<>();

        }
        textChainParams.mListener.onDPRequestSuccess(parentArrayList);
        // No increment clause: i advances only through the value logMapWithCount returns.
        for (int i = 0; i < parentArrayList.size(); ) {
            StringBuilder bd = LogHelper.newBuilderConcatInt("onDPRequestSuccess i = ", i, ", map = ");
            i = LogHelper.logMapWithCount(parentArrayList.get(i), bd, "TextLinkPresenter", null, i, 1);
        }


    }

    @Override
    public void onFail(int status, String info, Object data) {
        // data is either null or a ListResponse; null is allowed and selects the branch that
        // reports without a map.
        BaseResponse resp = (ListResponse) data;
        AdLog.log("TextLinkPresenter", "text chain error: " + status + ", " + info, null);
        widget.loading = false;
        if (callback != null) {
            callback.onError(status, info);
        }

        DPWidgetTextChainParams textChainParams = widget.textChainParams;
        if (textChainParams == null || textChainParams.mListener == null) {
            return;
        }
        if (resp == null) {
            textChainParams.mListener.onDPRequestFail(status, info, null);
            AdLog.log("TextLinkPresenter", LogHelper.appendIntStringsToString(new StringBuilder().append("onDPRequestFail: code = "), status, ", msg = ", info), null);
            return;
        }
        // With a response, the listener gets a map holding just req_id.
        Map<String, Object> map = new HashMap<>();
        map.put("req_id", resp.requestId);
        widget.textChainParams.mListener.onDPRequestFail(status, info, map);
        StringBuilder bd = new StringBuilder();
        bd.append("onDPRequestFail: code = ");
        LogHelper.appendIntThreeStrings(bd, status, ", msg = ", info, ", map = ");
        LogHelper.logMapThrowable(map, bd, "TextLinkPresenter", null);
    }
}
