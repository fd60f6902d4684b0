/*
 * Requests pages of live cards and hands them to the attached LiveCardListener, sometimes holding
 * a page back until an ad arrives. attach registers dataListener with ListenerHub and detach
 * removes it and clears the handler, so the two should be paired. loadNews starts a request whose
 * NewsResponseCallback writes back into the public flags, timings and pendingResult. A held page
 * is released by handleMessage on message 1, which is sent after a delay or sooner by
 * dataListener.
 */
package app.livecard.ui;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.StringValue;
import ad.feed.material.FeedItem;
import app.sdk.dp.core.base.lifecycle.DialogLifecycleListener;
import app.ui.base.BaseListAdapter;
import app.report.ReportPageHost;
import app.feed.callback.ResponseData;
import app.sdk.dp.core.base.play.helper.AdPlayHelper;
import ad.request.VideoApi;
import app.model.response.ListResponse;
import app.util2.AdLog;
import app.util2.DiggHandler;

public class LiveCardPresenter extends BaseListAdapter implements app.ui.base.LiveCardPresenter, DiggHandler.Callback2 {

    public AutoGpsDialogFragment reporter;
    public AdInfo channelId;
    /**
     * Matched against StringValue event text; while null, no event can release a held page.
     */
    public String cardKey;
    public DPWidgetLiveCardParams params;

    public boolean requesting = false;
    /**
     * While true, a successful page is held unless an ad is ready or display mode is 1.
     */
    public boolean refreshable = true;
    /**
     * Chooses "open" with type 0; cleared by the first success so later requests send "loadmore"
     * with type 2.
     */
    public boolean firstPage = true;
    public PendingResult pendingResult;
    public DiggHandler mHandler = new DiggHandler(Looper.getMainLooper(), this);
    /**
     * Keyed by each callback's hashCode so its response finds the entry that loadNews created.
     */
    public Map<Integer, RequestTiming> requestTimings = new ConcurrentHashMap<>();
    public final DialogLifecycleListener lifecycleListener = new DialogLifecycleListener() {
    };

    /**
     * When the event text equals cardKey it cancels the delayed message, unregisters itself so it
     * fires once, and sends message 1 at once.
     */
    public EndCardEventListener dataListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent listenerEvent) {
            if (listenerEvent instanceof StringValue) {
                if (cardKey != null && cardKey.equals(((StringValue) listenerEvent).text)) {
                    mHandler.removeMessages(1);
                    ListenerHub hub = ListenerHub.getInstance();
                    try {
                        hub.listeners.remove(this);
                    } catch (Throwable e) {
                    }
                    mHandler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * Removes every queued message, so a held page is not delivered, though pendingResult stays
     * set.
     */
    @Override
    public void detach () {
        listener = null;
        ListenerHub hub = ListenerHub.getInstance();
        try {
            hub.listeners.remove(dataListener);
        } catch (Throwable e) {
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Any host that is not a LiveCardListener makes the cast throw ClassCastException.
     */
    @Override
    public void attach(ReportPageHost param) {
        listener = (LiveCardListener) param;
        ListenerHub.getInstance().register(dataListener);
    }

    public void loadRefresh() {
        AdLog.logDebug("LiveCardPresenter", "loadRefresh");
        AdPlayHelper.addLifecycleListener(lifecycleListener);
    }

    public final List<Object> toObjectList(List<FeedItem> list) {
        if (list == null) {
            return null;
        }
        ArrayList<Object> result = new ArrayList<>();
        for (Object item : list) {
            result.add(item);
        }
        return result;
    }

    public void loadNews() {
        // A call made while a request is in flight is dropped, not queued.
        if (requesting) {
            return;
        }
        requesting = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            AdLog.logInfo("LiveCardPresenter", "onDPRequestStart", null);
        }
        String data;
        int requestType;
        if (firstPage) {
            data = "open";
            requestType = 0;
        } else {
            requestType = 2;
            data = "loadmore";
        }
        // isRefresh is false, so the response leaves refreshable and any held page as they are.
        NewsResponseCallback responseCallback = new NewsResponseCallback(this, false);
        RequestTiming requestTiming = getRequestTiming(responseCallback.hashCode());
        requestTiming.startTime = SystemClock.elapsedRealtime();
        requestTiming.requestType = requestType;

        String content = AdManager.getInstance().buildRequestKey(channelId);
        ResponseData responseData = ResponseData.createDefault();
        responseData.method = "saas_live_square_sati";
        responseData.data = data;
        responseData.content = content;
        VideoApi.getInstance().requestFeed(responseCallback, responseData, null);
    }


    public final RequestTiming getRequestTiming(int hashCode) {
        RequestTiming timing = requestTimings.get(hashCode);
        if (timing == null) {
            timing = new RequestTiming();
            requestTimings.put(hashCode, timing);
        }
        return timing;
    }

    @Override
    public void handleMessage(Message param) {
        // Removing queued copies stops a stale message from clearing requesting later while a
        // newer request is in flight.
        if (param.what == 1) {
            mHandler.removeMessages(1);
            requesting = false;
            // With no host attached the page stays in pendingResult; otherwise it is delivered
            // once and cleared.
            if (listener != null && pendingResult != null) {
                AdLog.logInfo("LiveCardPresenter", "news msg: first ad come", null);
                ((LiveCardListener) listener).onDataLoaded(pendingResult.refresh, toObjectList(pendingResult.cards.getItems()));
                pendingResult = null;
            }
        }
    }

    public static class PendingResult {
        public boolean refresh;
        public ListResponse cards;

        public PendingResult(boolean refresh, ListResponse cards) {
            this.refresh = refresh;
            this.cards = cards;
        }
    }

    /**
     * startTime is SystemClock.elapsedRealtime in milliseconds; requestType is 0 for the first
     * page and 2 afterwards.
     */
    public static class RequestTiming {
        public long startTime;
        public int requestType;
    }

}
