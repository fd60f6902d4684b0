/*
 * Receives the universal widget's feed response and keeps only the special-template entries for
 * the widget. It reports the outcome twice: to the factory callback with the widget or an error,
 * and to the host news listener with per-entry detail maps or a failure. Every path clears the
 * presenter's loading flag before calling out, so a new load can start from inside a callback.
 */
package dp.universal.widget;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.feed.material.FeedItem;
import ad.request.AdApi;
import ad.request.ResultCallback;
import app.model.response.BaseResponse;
import app.model.response.ListResponse;
import app.util2.AdLog;
import app.log.util.LogHelper;

public class UniversalRequestCallback implements ResultCallback {
   public final UniversalPresenter presenter;
   public final IDPWidgetFactory.Callback callback;

   public UniversalRequestCallback(UniversalPresenter presenter, IDPWidgetFactory.Callback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   @Override
   public void onSuccess(Object arg) {
      ListResponse response = (ListResponse)arg;
      List<FeedItem> received = response.getItems();
      // only entries with the special template are handed to the widget
      ArrayList<FeedItem> items = new ArrayList<>();
      for (FeedItem item : received) {
         if (item.isSpecialTemplate()) {
            items.add(item);
         }
      }
      AdLog.logDebug("UniversalPresenter", LogHelper.newBuilder("universal interface response: ").append(items.size()).toString(), null);

      // A response whose entries are all non-special, or that has none, is treated like a failed
      // request with code -3. For example, three ordinary entries give onError(-3, ...) and leave
      // the widget's items untouched.
      if (items.size() == 0) {
         this.presenter.loading = false;
         if (this.callback != null) {
            this.callback.onError(-3, AdApi.getErrorMessage(-3));
         }

      } else {
         this.presenter.loading = false;
         // The widget must already be attached to the presenter here. Its items are replaced by
         // the filtered list, which getApiDatas turns into entries.
         this.presenter.widget.items = items;
         if (this.callback != null) {
            this.callback.onSuccess(this.presenter.widget);
         }

         if (this.presenter.params != null && this.presenter.params.mListener != null) {
            // The listener maps are built from the full, unfiltered response list. With five
            // received entries of which two are special, the widget shows two while
            // onDPRequestSuccess gets five maps.
            List entities = response.getItems();
            if (entities.isEmpty()) {
               this.presenter.params.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
               LogHelper.logThrowableWithCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "UniversalPresenter", null);
            } else {
               ArrayList<Map<String, Object>> items1 = new ArrayList<>();
               HashMap map = new HashMap();
               Iterator iterator = entities.iterator();

               while(iterator.hasNext()) {
                  FeedItem entity = (FeedItem)iterator.next();
                  // The request id is copied into every map, so each entry can be matched to the
                  // response it came from.
                  map.put("req_id", response.requestId);
                  map.put("group_id", entity.groupId);
                  map.put("video_size", LogHelper.putTitleAndDuration(map, "title", entity.title, entity, "video_duration"));
                  map.put("category", entity.categoryName);
                  if (entity.promoCard != null) {
                     map.put("author_name", entity.promoCard.subtitle);
                  }

                  map.put("content_type", entity.getContentType());
                  map.put("is_stick", entity.expanded);
                  // stores the cover list, adds the map to items1 and hands back the map for the next entry
                  map = LogHelper.putAndCollect(map, "cover_list", entity.images, items1, map);
               }

               this.presenter.params.mListener.onDPRequestSuccess(items1);
               // The loop has no increment of its own. i moves forward only through the value
               // logMapWithCount returns, with 1 passed as the step.
               for(int i = 0; i < items1.size(); ) {
                  StringBuilder builder = LogHelper.newIndexBuilder("onDPRequestSuccess i = ", i, ", map = ");
                  i = LogHelper.logMapWithCount(items1.get(i), builder, "UniversalPresenter", null, i, 1);
               }

            }
         }
      }
   }

   @Override
   public void onFail(int code, String message, Object arg) {
      // arg may be null, and then the listener's failure carries no map. Otherwise the map holds
      // just the request id.
      BaseResponse response = (ListResponse)arg;
      AdLog.logDebug("UniversalPresenter", "universal interface error: " + code + ", " + message, null);

      // Cleared before the callbacks run, matching onSuccess.
      this.presenter.loading = false;
      if (this.callback != null) {
         this.callback.onError(code, message);
      }

      if (this.presenter.params != null && this.presenter.params.mListener != null) {
         if (response == null) {
            this.presenter.params.mListener.onDPRequestFail(code, message, null);
            AdLog.logDebug("UniversalPresenter", LogHelper.appendIntStringsToString(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
         } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("req_id", response.requestId);
            this.presenter.params.mListener.onDPRequestFail(code, message, map);
            StringBuilder builder = new StringBuilder();
            builder.append("onDPRequestFail: code = ");
            LogHelper.appendIntThreeStrings(builder, code, ", msg = ", message, ", map = ");
            LogHelper.logMapThrowable(map, builder, "UniversalPresenter", null);
         }

      }
   }
}
