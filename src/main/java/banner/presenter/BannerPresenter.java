/*
 * Receives the banner feed request result as a ResultCallback and turns it into widget callbacks.
 * onSuccess keeps only special-template items, clears the shared BannerViewState loading flag, and
 * passes the first kept item to the factory callback inside a BannerElement. When the params carry
 * a listener, it also builds report maps from the response items and passes the list on. onFail
 * clears the same flag, forwards the error, and gives the listener the request id when a response
 * object is present.
 */
package banner.presenter;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.util.LogHelper;
import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import app.util2.AdLog;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;

public class BannerPresenter implements ResultCallback {
    public final BannerViewState viewState;
    public final IDPWidgetFactory.Callback callback;

    public BannerPresenter(BannerViewState state, IDPWidgetFactory.Callback callback) {
        this.viewState = state;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        // The object must be a ListResponse; any other type throws ClassCastException.
        ListResponse response = (ListResponse) object;
        List<FeedItem> feeds = response.getItems();
        List<FeedItem> list = new ArrayList<>();
        for (FeedItem feed : feeds) {
            if (feed.isSpecialTemplate()) {
                list.add(feed);
            }
        }
        AdLog.debug("BannerPresenter", LogHelper.newBuilderOf("banner response: ").append(list.size()).toString(), null);
        // Example: five items with none special-template give an empty list, so the widget gets
        // error -3 and the listener is not told.
        if (list.size() == 0) {
            viewState.loading = false;
            callback.onError(-3, AdApi.getErrorMessage(-3));
            return;
        }
        viewState.loading = false;
        // Only list.get(0) is shown, even when several items match.
        callback.onSuccess(new BannerElement(list.get(0), viewState.params, viewState.requestId));
        DPWidgetBannerParams params = viewState.params;
        if (params != null && params.mListener != null) {
            // Report fields come from the unfiltered items, so items dropped by the template
            // filter are still reported.
            List<FeedItem> items = response.getItems();
            if (items.isEmpty()) {
                viewState.params.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
                LogHelper.logThrowableWithCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "BannerPresenter", null);
                return;
            }
            List<Map<String, Object>> list2 = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            for (FeedItem item : items) {
                map.put("req_id", response.requestId);
                map.put("group_id", item.groupId);
                map.put("video_size", LogHelper.putTitleAndDuration(map, "title", item.title, item, "video_duration"));
                map.put("category", item.categoryName);
                PromoCard promoInfo = item.promoCard;
                if (promoInfo != null) {
                    map.put("author_name", promoInfo.subtitle);
                }
                map.put("content_type", item.getContentType());
                map.put("is_stick", item.expanded);
                // The map filled for the next item is whatever putAndCollect returns, with list2
                // passed in to collect the results.
                map = LogHelper.putAndCollect(map, "cover_list", item.images, list2, map);
            }
            viewState.params.mListener.onDPRequestSuccess(list2);
            StringBuilder sb;
            // the helper logs each map and yields the next index
            for (int i = 0; i < list2.size(); i = LogHelper.logMapWithCount(list2.get(i), sb, "BannerPresenter", null, i, 1)) {
                sb = LogHelper.newBuilderConcatInt("onDPRequestSuccess i = ", i, ", map = ");
            }
        }
    }

    @Override
    public void onFail(int code, String message, Object object) {
        // A null object is allowed and leads to the listener call without a map; a non-null one
        // must be a ListResponse.
        BaseResponse response = (ListResponse) object;
        LogHelper.logThrowable(message, LogHelper.newBuilderConcatInt("video single card error: ", code, ", "), "BannerPresenter", null);
        viewState.loading = false;
        callback.onError(code, message);
        DPWidgetBannerParams params = viewState.params;
        // The widget callback always gets the error; the listener only when both params and its
        // listener are set.
        if (params != null && params.mListener != null) {
            if (response == null) {
                viewState.params.mListener.onDPRequestFail(code, message, null);
                AdLog.debug("BannerPresenter", LogHelper.newBuilderAppendIntStringsToString(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("req_id", response.requestId);
            viewState.params.mListener.onDPRequestFail(code, message, map);
            StringBuilder sb = new StringBuilder();
            sb.append("onDPRequestFail: code = ");
            LogHelper.appendIntThreeStrings(sb, code, ", msg = ", message, ", map = ");
            LogHelper.logMapThrowable(map, sb, "BannerPresenter", null);
        }
    }
}
