/*
 * Fetches pages of feed items through VideoApi, keeps paging state between calls, and splices ad
 * entries into each batch before handing it to the bound DrawView. requestFeed builds the request
 * from presenter state. Its callback either delivers the batch at once or parks it in pendingFeed
 * while the first ad is not ready. handleMessage later flushes a parked batch, triggered by a
 * delayed main-thread message or by dataListener seeing a matching RequestEvent. insertAdItems
 * keeps its counters across batches, and only a refresh resets them; onBindHost registers
 * dataListener and release unregisters it, so the two must pair.
 */
package ad.draw.item;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.common.base.helper.AdUtils;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import app.sdk.content.core.impl.ad.AdLoadState;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.sdk.content.core.impl.event.RequestEvent;
import app.sdk.content.core.impl.live.init.LiveInit;
import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import app.sdk.content.core.impl.mvp.BasePresenter;
import app.sdk.content.core.impl.mvp.LiveCardPresenter;
import app.sdk.content.core.impl.mvp.ReportPageHost;
import ad.request.AdApi;
import ad.request.ResultCallback;
import ad.request.VideoApi;
import app.feed.callback.ResponseData;
import app.model.response.ListResponse;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;
import app.sdk.content.core.impl.util.AdSdkUtils;
import app.util2.DiggHandler;

import org.json.JSONArray;

public class DrawPresenter extends BasePresenter implements DiggHandler.Callback, LiveCardPresenter {
   private static final String TAG_NAME = "DrawPresenter";
   /**
    * The timeout path and dataListener both send this what value, and handleMessage removes any
    * duplicate, so a parked batch is flushed once.
    */
   private static final int MSG_SHOW_FIRST_AD = 1;

   /**
    * Comma-separated positions of legacy-template items, rebuilt on reset and after each non-empty
    * page, and sent in the request status.
    */
   public String indexList;
   /**
    * Serialized into the next request and then nulled, so each cached array is sent at most once.
    */
   public JSONArray jsonCache;
   public String requestScene;
   public AdInfo adSlot;
   public String requestKey;
   /**
    * On reset, the host's item count on first open or 0 on refresh; on load-more, the host's
    * current count.
    */
   public int listSize;
   public PendingFeed pendingFeed;
   public DPWidgetDrawParams drawParams;
   public String requestId;
   public AdInfo mainAdSlot;
   public long lastRequestTime;
   /**
    * Zeroed on reset and incremented on every load-more request, so it counts pages fetched since
    * the last open or refresh.
    */
   public int retryCount;
   public Map<String, Object> extraParams;
   /**
    * Only a RequestEvent whose eventKey equals this id triggers the early flush; while it is null,
    * dataListener ignores every event.
    */
   public String pendingRequestId;
   public int drawType;
   public AdInfo backupAdSlot;
   public String channel;

   public boolean needFirstAd = true;
   public boolean needSecondAd = true;
   //是否正在请求信息流数据
   public boolean isRequesting = false;
   /**
    * Items added since the last ad slot; incremented before each item is checked and reset to 0
    * whenever an ad entry is added.
    */
   public int itemsSinceAd = 0;
   /**
    * Running position across all batches, counting both items and ad entries; it starts at -1 so
    * the first item gets 0, and it is reported on fill failures.
    */
   public int adIndex = -1;
   public boolean isFirstOpen = true;
   /**
    * Mirrors the last response's hasMore; loadMore does nothing while it is false.
    */
   public boolean loadEnabled = true;
   /**
    * Set when loadRefresh held back for ad SDK initialisation, and cleared once a refresh is
    * actually issued.
    */
   public boolean loadPending = false;
   public int pageIndex = 0;
   /**
    * Runs on the main looper and routes messages to handleMessage, so the pending-batch flush
    * happens on the UI thread.
    */
   public DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);

   /**
    * Lets the ad-ready event cut short the delay started in onSuccess: it cancels the queued
    * timeout, unregisters itself and posts an immediate flush.
    */
   public EndCardEventListener dataListener = new EndCardEventListener() {
      @Override
      public void onEvent(ListenerEvent event) {
         if (event instanceof RequestEvent) {
            RequestEvent requestEvent = (RequestEvent) event;
            String id = pendingRequestId;
            if (id != null && id.equals(requestEvent.eventKey)) {
               handler.removeMessages(MSG_SHOW_FIRST_AD);
               ListenerHub hub = ListenerHub.getInstance();
               try {
                  // A removal failure is swallowed so the flush message is still sent.
                  hub.listeners.remove(this);
               } catch (Throwable e) {
                  // ignored
               }
               handler.sendEmptyMessage(MSG_SHOW_FIRST_AD);
            }
         }
      }
   };

   /**
    * Static helper that forwards a failure to the widget listener when one is set; a non-null
    * response adds its requestId under "req_id".
    */
   public static void notifyRequestFail(DrawPresenter presenter, int code, String msg, ListResponse response) {
      if (presenter.drawParams == null || presenter.drawParams.mListener == null) {
         return;
      }
      if (response == null) {
         presenter.drawParams.mListener.onDPRequestFail(code, msg, null);
         AdLog.logInfo(TAG_NAME, "onDPRequestFail: code = " + code + ", msg = " + msg, null);
      } else {
         HashMap<String, Object> map = new HashMap<>();
         map.put("req_id", response.requestId);
         presenter.drawParams.mListener.onDPRequestFail(code, msg, map);
         AdLog.logInfo(TAG_NAME, "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map, null);
      }
   }

   /**
    * Returns a new list mixing ad entries with the given items. Example with first position 3,
    * follow position 5 and step 4: items count 1, 2, 3 and the first ad goes before the third
    * item. The counter then resets, so that item counts 0, and the second ad lands before the item
    * whose count reaches 4. Later ads come each time the count reaches 3. A denied slot does not
    * reset the counter, so later items retry as soon as the next threshold holds.
    */
   public List<Object> insertAdItems(List<FeedItem> list) {
      if (list == null) {
         return null;
      }

      // Native draw type 2 and a disabled player both skip ad insertion and return a plain copy.
      boolean isNative = drawType == 2;
      if (AdUtils.isPlayerDisabled() || isNative) {
         ArrayList<Object> result = new ArrayList<>();
         for (FeedItem item : list) {
            result.add(item);
         }
         return result;
      }

      int firstIndex = DisplayConfig.getInstance().config.adSlotId;
      int followStep = DisplayConfig.getInstance().config.followSep;
      int followStart = DisplayConfig.getInstance().config.followPos;
      ArrayList<Object> result = new ArrayList<>();
      int adPosInThisBatch = 0;
      for (FeedItem item : list) {
         itemsSinceAd++;
         adIndex++;
         if (needFirstAd && itemsSinceAd >= firstIndex) {
            needFirstAd = false;
            // adPosInThisBatch tells AdManager how many ads this call has already placed; adIndex
            // is bumped again so the ad takes its own position.
            if (AdManager.getInstance().shouldInsertAd(adSlot, adPosInThisBatch)) {
               addAdOrPlaceholder(result);
               adPosInThisBatch++;
               adIndex++;
            } else {
               reportAdFillFail(firstIndex, followStep, followStart);
            }
         } else if (!needFirstAd && needSecondAd && itemsSinceAd >= followStart - 1) {
            needSecondAd = false;
            if (AdManager.getInstance().shouldInsertAd(adSlot, adPosInThisBatch)) {
               addAdOrPlaceholder(result);
               adPosInThisBatch++;
               adIndex++;
            } else {
               reportAdFillFail(firstIndex, followStep, followStart);
            }
         } else if (!needFirstAd && !needSecondAd && itemsSinceAd >= followStep - 1) {
            if (AdManager.getInstance().shouldInsertAd(adSlot, adPosInThisBatch)) {
               addAdOrPlaceholder(result);
               adPosInThisBatch++;
               adIndex++;
            } else {
               reportAdFillFail(firstIndex, followStep, followStart);
            }
         }
         result.add(item);
      }
      return result;
   }

   @Override
   public void release() {
      // Dropping the host makes callbacks still in flight skip their view updates, and clearing
      // all handler messages stops a delayed flush after release.
      pageHost = null;
      ListenerHub hub = ListenerHub.getInstance();
      try {
         hub.listeners.remove(dataListener);
      } catch (Throwable e) {
         // ignored
      }
      handler.removeCallbacksAndMessages(null);
   }

   /**
    * 根据广告位配置选择要插入的广告条目
    */
   public final void addAdOrPlaceholder(List<Object> result) {
      // Each ad restarts the spacing count, including for the item added right after it.
      itemsSinceAd = 0;
      String adCodeId = drawParams != null ? drawParams.mAdCodeId : null;
      String nativeAdCodeId = drawParams != null ? drawParams.mNativeAdCodeId : null;
      // When AdUtils treats the two code ids as the same, a LocationViewModel is added, otherwise
      // a DrawAdItem; with null drawParams both ids passed are null.
      if (AdUtils.isSameAdCode(adCodeId, nativeAdCodeId)) {
         result.add(new LocationViewModel());
      } else {
         result.add(new DrawAdItem());
      }
   }

   @Override
   public void onBindHost(ReportPageHost host) {
      // The cast accepts only a DrawView host. The listener stays registered until a request
      // delivers directly, the listener fires, or release runs.
      pageHost = (DrawView) host;
      ListenerHub.getInstance().registerListener(dataListener);
   }

   /**
    * A load-more with no data shows loading even when the call is then dropped because a request
    * is in flight. isRequesting stays true until success, failure or the pending flush clears it.
    */
   public final void requestFeed(final boolean isRefresh, boolean isUserClick, final boolean hasData) {
      // 根据请求类型决定是否显示loading
      if (!isRefresh && !hasData && pageHost != null) {
         ((DrawView) pageHost).setLoading(true);
      }
      if (isRequesting) {
         return;
      }
      isRequesting = true;
      if (drawParams != null && drawParams.mListener != null) {
         drawParams.mListener.onDPRequestStart(null);
         AdLog.logInfo(TAG_NAME, "onDPRequestStart", null);
      }

      String action;
      String adjacentAviews = null;
      String adjacentListdata = null;
      String jsonCacheStr = null;
      String reason;

      // First open takes precedence over refresh, which takes precedence over load-more.
      if (isFirstOpen) {
         reason = "open"; // isFirstOpen 表示是否首次启动
      } else if (isRefresh) {
         reason = "refresh";
      } else {
         reason = "loadmore";
      }

      // Native requests (type 2) send no slot tags; type 0 also attaches the main and backup slot
      // tags when their configured indices are not -1.
      if (drawType != 2) {
         action = AdManager.getInstance().getSlotTag(adSlot);
         if (jsonCache != null && jsonCache.length() > 0) {
            jsonCacheStr = jsonCache.toString();
            jsonCache = null;
         }
         if (drawType == 0) {
            if (DisplayConfig.getInstance().config.viewIndex != -1) {
               adjacentAviews = AdManager.getInstance().getSlotTag(mainAdSlot);
            }
            if (DisplayConfig.getInstance().config.listIndex != -1) {
               adjacentListdata = AdManager.getInstance().getSlotTag(backupAdSlot);
            }
         }
      } else {
         action = null;
      }

      final boolean reset;
      // First open and refresh both start a fresh paging session.
      if (isFirstOpen || isRefresh) {
         reset = true;
      } else {
         reset = false;
      }

      if (reset) {
         retryCount = 0;
         requestId = null;
         indexList = null;
         // On first open the host may already hold cached history, so its count is sent; a refresh
         // sends 0.
         listSize = isFirstOpen ? ((DrawView) pageHost).getCount() : 0;

         // 消息流第一次使用历史列表，列表有缓存
         if (isFirstOpen && ((DrawView) pageHost).getCount() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < ((DrawView) pageHost).getCount(); i++) {
               Object itemData = ((DrawView) pageHost).getItem(i);
               if (itemData instanceof FeedItem) {
                  FeedItem feedItem = (FeedItem) itemData;
                  if (feedItem.isLegacyTemplate()) {
                     builder.append(i).append(",");
                  }
               }
            }
            // Example: cached legacy items at 0 and 2 build "0,2,", which becomes "0,2" once the
            // trailing comma is cut.
            indexList = builder.toString();
            if (indexList != null && indexList.endsWith(",")) {
               indexList = indexList.substring(0, indexList.length() - 1);
            }
         }
      } else {
         retryCount++;
         listSize = ((DrawView) pageHost).getCount();
      }

      ResultCallback callback = new ResultCallback() {
         @Override
         public void onSuccess(Object data) {
            // The callback captures isRefresh, hasData and reset from this call, so each response
            // is handled with the flags of the request that made it.
            ListResponse response = (ListResponse) data;
            if (pageHost != null) {
               ((DrawView) pageHost).setLoading(false);
            }
            // Cleared even for a null response, so the next call reports refresh or loadmore
            // instead of open.
            DrawPresenter.this.isFirstOpen = false;
            // A null response is treated as error -3 for both the view and the listener.
            if (response == null) {
               isRequesting = false;
               if (pageHost != null) {
                  ((DrawView) pageHost).onDataLoaded(-3, isRefresh, hasData, null);
               }
               notifyRequestFail(DrawPresenter.this, -3, AdApi.getErrorMessage(-3), null);
               return;
            }

            // Filter live data
            if (!LiveInit.isInited()) {
               AdLog.logDebug(TAG_NAME, "live not inited, filter live data, origin data size = " + response.getItems().size());
               // Removes, in place, every item whose isNormalTemplate() is true while LiveInit is
               // not initialised; all later counts and positions use the filtered list.
               for (Iterator<FeedItem> it = response.getItems().iterator(); it.hasNext(); ) {
                  FeedItem item = it.next();
                  if (item.isNormalTemplate()) {
                     it.remove();
                  }
               }
               AdLog.logDebug(TAG_NAME, "live not inited, filter live data, after data size = " + response.getItems().size());
            }

            loadEnabled = response.hasMore;
            if (pageHost != null) {
               ((DrawView) pageHost).setHasMore(loadEnabled);
            }
            // Only a reset stores the response's id, so load-more pages keep sending the id from
            // the first page.
            if (reset) {
               requestId = response.requestId;
            }
            if (!response.getItems().isEmpty()) {
               StringBuilder builder = new StringBuilder();
               int index;
               // A refresh numbers positions from 0 and a load-more from the current host count.
               // Example: with 10 items shown and legacy items at batch positions 1 and 3, the
               // result is "11,13". Null items still advance the index.
               if (isRefresh) {
                  index = 0;
               } else {
                  index = pageHost != null ? ((DrawView) pageHost).getCount() : 0;
               }

               for (FeedItem item : response.getItems()) {
                  if (item != null) {
                     item.pageIndex = pageIndex;
                     if (item.isLegacyTemplate()) {
                        builder.append(index).append(",");
                     }
                  }
                  index++;
               }
               indexList = builder.toString();
               if (indexList != null && indexList.endsWith(",")) {
                  indexList = indexList.substring(0, indexList.length() - 1);
               }
            }
            // Each page stamps its items with the current page number; the counter then advances
            // and is sent as numHint in the next request.
            pageIndex++;
            AdLog.logInfo(TAG_NAME, "FeedApi.onApiSuccess: " + response.getItems().size(), null);

            if (isRefresh) {
               // A refresh restarts ad placement, so the new list gets its first and second ads
               // again.
               needFirstAd = true;
               needSecondAd = true;
               itemsSinceAd = 0;
               pendingFeed = null;
            }

            boolean playerDisabled = AdUtils.isPlayerDisabled();
            // 首个广告尚未就绪时，延迟展示数据等待广告
            if (drawType != 2 && !playerDisabled && needFirstAd
                    && !AdManager.getInstance().shouldInsertAd(adSlot, 0)) {
               // The batch is parked and isRequesting stays true, so new requests are dropped
               // until a flush. handleMessage flushes after the refresh delay plus 500 ms, or
               // earlier when dataListener fires; a 1000 ms delay gives a 1500 ms wait.
               pendingFeed = new PendingFeed(isRefresh, hasData, response.getItems());
               handler.sendEmptyMessageDelayed(MSG_SHOW_FIRST_AD, AdLoadState.getInstance().getRefreshDelay() + 500L);
            } else {
               // Direct delivery no longer needs the early trigger, so the listener is removed.
               ListenerHub hub = ListenerHub.getInstance();
               try {
                  hub.listeners.remove(dataListener);
               } catch (Throwable e) {
                  // ignored
               }
               isRequesting = false;
               if (pageHost != null) {
                  ((DrawView) pageHost).onDataLoaded(0, isRefresh, hasData, insertAdItems(response.getItems()));
               }
            }

            // Listener reporting runs whether the batch was delivered or parked; an empty page is
            // reported as failure -3 even though the view got code 0.
            if (drawParams != null && drawParams.mListener != null) {
               List<FeedItem> list = response.getItems();
               if (list.isEmpty()) {
                  drawParams.mListener.onDPRequestFail(-3, AdApi.getErrorMessage(-3), null);
                  AdLog.logInfo(TAG_NAME, "onDPRequestFail: code = -3, msg = " + AdApi.getErrorMessage(-3), null);
               } else {
                  // One map per item, all carrying the same req_id; author_name is present only
                  // when the item has a promo card.
                  ArrayList<Map<String, Object>> maps = new ArrayList<>();
                  Map<String, Object> map;
                  for (FeedItem feedItem : list) {
                     map = new HashMap<>();
                     map.put("req_id", response.requestId);
                     map.put("group_id", feedItem.groupId);
                     map.put("title", feedItem.title);
                     map.put("video_duration", feedItem.getDuration());
                     map.put("video_size", feedItem.getVideoSize());
                     map.put("category", feedItem.categoryName);
                     PromoCard promoCard = feedItem.promoCard;
                     if (promoCard != null) {
                        map.put("author_name", promoCard.subtitle);
                     }
                     map.put("content_type", feedItem.getKindName());
                     map.put("is_stick", feedItem.sticky);
                     map.put("cover_list", feedItem.images);
                     maps.add(map);
                  }
                  drawParams.mListener.onDPRequestSuccess(maps);
                  for (int i = 0; i < maps.size(); i++) {
                     map = maps.get(i);
                     AdLog.logInfo(TAG_NAME, "onDPRequestSuccess i = " + i + ", map = " + map, null);
                  }
               }
            }
         }

         @Override
         public void onFail(int code, String msg, Object data) {
            // data may be null, in which case notifyRequestFail sends no map.
            ListResponse response = (ListResponse) data;
            AdLog.logInfo(TAG_NAME, "FeedApi.onApiFailure: " + code + ", " + msg, null);
            if (pageHost != null) {
               ((DrawView) pageHost).setLoading(false);
            }
            isRequesting = false;
            if (pageHost != null) {
               ((DrawView) pageHost).onDataLoaded(code, isRefresh, hasData, null);
            }
            notifyRequestFail(DrawPresenter.this, code, msg, response);
         }
      };

      // 发起请求 调用VideoApi
      ResponseData request = ResponseData.createDefault();
      request.action = reason;
      request.ad = action;
      request.jsonCache = jsonCacheStr;
      request.requestScene = requestScene;
      request.requestKey = requestKey;
      request.channel = channel;
      request.adjacentAviews = adjacentAviews;
      request.adjacentListdata = adjacentListdata;
      request.isNative = drawType == 2;
      // Type 100 forces content type 2; other types read drawParams, which must be non-null here.
      request.contentType = drawType == 100 ? 2 : drawParams.mDrawContentType;
      request.timestamp = ((DrawView) pageHost).getTimestamp();
      request.lastRequestTime = lastRequestTime;
      request.numHint = pageIndex;
      // Status carries the page count since reset, the session id, the list size and the legacy
      // positions computed above.
      request.status = new ResponseData.StatusInfo(retryCount, requestId, listSize, indexList);
      request.userRefresh = isUserClick ? "1" : "0";
      VideoApi.getInstance().requestFeed(callback, request, extraParams);
   }

   /**
    * Dropped silently once the server has reported no more data.
    */
   public void loadMore(boolean hasData) {
      if (!loadEnabled) {
         return;
      }
      requestFeed(false, false, hasData);
   }

   /**
    * pullTrigger becomes isUserClick and is sent as userRefresh "1" or "0".
    */
   public void loadRefresh(boolean pullTrigger) {
      AdLoadState adLoadState = AdLoadState.getInstance();
      int waitAdInit = DisplayConfig.getInstance().config.waitAdInit;
      // 广告SDK可用但尚未初始化完成时需要等待
      boolean needWait = waitAdInit == 1 && !adLoadState.waitTimedOut
              && AdSdkUtils.isAdSdkAvailable()
              && !AdSdkUtils.isAdSdkInited();
      // Waiting is needed only when config waitAdInit is 1, the wait has not timed out, and the ad
      // SDK is present but not yet initialised.
      if (!needWait) {
         requestFeed(true, pullTrigger, false);
         loadPending = false;
         AdLoadState state = AdLoadState.getInstance();
         // The init-delay event is sent at most once per AdLoadState, guarded by delayReported.
         // Duration is the time since waitStartTime: a start at 5000 ms and a current reading of
         // 5800 ms give 800. With no recorded start it is 0.
         if (AdSdkUtils.isAdSdkAvailable() && !state.delayReported) {
            long duration = 0L;
            if (state.waitStartTime > 0L) {
               duration = SystemClock.elapsedRealtime() - state.waitStartTime;
            }
            ad.event.AdEventTracker event = new ad.event.AdEventTracker("", "ad_init_delay_duration", "", null);
            event.putInt("is_success", AdSdkUtils.isAdSdkInited() ? 1 : 0);
            event.putLong("duration", duration);
            int isPlugin;
            if (AdSdkUtils.hasClass("com.bytedance.sdk.openadsdk.TTAdNative")) {
               try {
                  y_2 reflector = y_2.oooOo000("com.bytedance.sdk.openadsdk.TTAdConstant");
                  // Any failure while reading the value, including a non-Boolean result, counts as
                  // 0.
                  reflector.O00O00("IS_P");
                  isPlugin = ((Boolean) reflector.ooOO0oO(null)).booleanValue() ? 1 : 0;
               } catch (Throwable e) {
                  isPlugin = 0;
               }
            } else {
               isPlugin = 0;
            }
            event.putInt("is_plugin", isPlugin);
            event.putString("ad_sdk_version", AdSdkUtils.getAdSdkVersion());
            event.putInt("is_oppo",
                    AdSdkUtils.hasClass("com.ttshell.sdk.api.TTObNative")
                    || AdSdkUtils.hasClass("com.bykv.vk.openvk.TTVfNative")
                    ? 1 : 0);
            event.send();
            AdLog.logInfo("AdSdkInitManager", "reportInitDelayDuration: duration = " + duration, null);
            state.delayReported = true;
         }
         AdLog.logInfo(TAG_NAME, "loadRefresh: no need wait", null);
      } else {
         AdLoadState state = AdLoadState.getInstance();
         long elapsedRealtime = SystemClock.elapsedRealtime();
         // Every held-back call before the report overwrites the start time, so the reported
         // duration runs from the last wait.
         if (!state.delayReported) {
            state.waitStartTime = elapsedRealtime;
         }
         AdLog.logInfo(TAG_NAME, "loadRefresh: need wait", null);
         // No request is issued here; loadPending records that a refresh was held back.
         loadPending = true;
      }
   }

   /**
    * 广告填充失败的回调
    */
   public final void reportAdFillFail(int firstIndex, int followStep, int followStart) {
      // The tracker is called on every denial; the widget callback also needs a listener and a
      // non-null slot.
      AdEventTracker.getInstance().trackFillFail(adSlot, firstIndex, followStep, followStart, adIndex);
      if (drawParams != null && drawParams.mAdListener != null && adSlot != null) {
         HashMap<String, Object> map = new HashMap<>();
         map.put("ad_id", adSlot.key);
         map.put("ad_first_pos", firstIndex);
         map.put("ad_follow_sep", followStep);
         map.put("ad_follow_pos", followStart);
         drawParams.mAdListener.onDPAdFillFail(map);
      }
   }

   @Override
   public void handleMessage(Message msg) {
      // Reached from the timeout or from dataListener; isRequesting is cleared even when
      // pendingFeed is null.
      if (msg.what == MSG_SHOW_FIRST_AD) {
         handler.removeMessages(MSG_SHOW_FIRST_AD);
         isRequesting = false;
         if (pageHost != null && pendingFeed != null) {
            AdLog.logInfo(TAG_NAME, "FeedApi.onApiSuccess: first ad come", null);
            DrawView view = (DrawView) pageHost;
            PendingFeed feed = pendingFeed;
            // Ad insertion runs now, so the first ad is retried at flush time. A slot that is
            // still not ready leads to a fill-fail report instead of another wait.
            view.onDataLoaded(0, feed.isRefresh, feed.hasMore, insertAdItems(feed.items));
            pendingFeed = null;
         }
      }
   }

   /**
    * Holds a parked batch together with the flags of the request that fetched it.
    */
   public static class PendingFeed {
      public List<FeedItem> items;
      /**
       * Receives the request's hasData flag, not the response's hasMore, and is passed back into
       * the same onDataLoaded argument.
       */
      public boolean hasMore;
      public boolean isRefresh;

      public PendingFeed(boolean isRefresh, boolean hasMore, List<FeedItem> items) {
         this.items = items;
         this.hasMore = hasMore;
         this.isRefresh = isRefresh;
      }
   }
}
