/*
 * Shows a comment panel as a fragment that hosts a web page, loads the comment URL and handles
 * messages that the page sends through a JS bridge. onCreate reads the count and URL from the
 * arguments and records the start time. onViewCreated binds the views, wires the close, swipe,
 * drag and retry handlers, and sets up the web view and bridge. loadContent then starts the load.
 * webCallback switches between the loading, error and web views. bridgeHandler opens reply
 * details, caches which comments are digged per group, answers list queries and forwards tracking
 * events. Every close path ends in closeComment, which reports, removes the fragment and notifies
 * listener.
 */
package app.sdk.dp.internal.ad.draw;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.util.LogHelper;
import app.monitor.core.json.JsonUtils;
import app.sdk.dp.internal.ad.base.ReportItem;
import app.sdk.dp.internal.ad.bridge.BridgeMessage;
import app.sdk.dp.internal.ad.bridge.JsBridge;
import toast.listener.ToastListener;
import ad.event.AdEventTracker;
import ad.feed.material.FeedItem;
import app.settings.remote.RemoteSettings;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.ToastHelper;
import app.sdk.dp.internal.ad.util.ViewUtils;
import app.sdk.dp.internal.ad.web.WebCallback;
import app.sdk.dp.internal.ad.web.WebChromeClientImpl;
import app.sdk.dp.internal.ad.web.WebViewClientImpl;
import app.sdk.dp.internal.core.web.BlankDetector;
import app.sdk.dp.internal.core.web.WebSettingsHelper;
import app.sdk.dp.internal.core.web.WebViewUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public fields such as commentKey, groupId, feedItem and listener are assigned from outside after
 * construction. They must be set before onCreate, because that method hands commentKey and groupId
 * to the presenter.
 */
public class FileEntry extends ReportItem {
    public DPDrawDragView dragView;
    public DPSwipeBackLayout swipeBackLayout;
    public DPWebView webView;
    public DPDmtLoadingLayout loadingLayout;
    public DPErrorView errorView;
    public TextView titleView;
    public ImageView closeButton;

    public int commentCount;
    public String url;
    public Map<String, Object> extras;
    public String groupId;
    public Monitor presenter = new Monitor();

    public String commentKey;

    public int pageIndex;
    public boolean hasLoaded = false;
    /**
     * Closing guard for closeClickListener: once it is set, later clicks do nothing, so a fast
     * double tap cannot start the exit animation twice.
     */
    public AtomicBoolean closing = new AtomicBoolean(false);
    /**
     * Taken from elapsedRealtime in onCreate. closeComment subtracts it from the current time to
     * get how long the panel was open.
     */
    public long loadStartTime;
    public FeedItem feedItem;

    public int commentPosition;

    /**
     * Only extras is set here. Every other field keeps its default until it is assigned from
     * outside or by the lifecycle methods.
     */
    public FileEntry(Map<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * Reports the page state when enabled, removes the comment fragment and notifies the listener.
     */
    public static void closeComment(FileEntry fileEntry) {
        // The blank-page report is sent only when the remote switch equals 1. It carries a bitmap
        // of the web view, the group and feed item, white as the expected background, and the open
        // duration. For example, opened at 10000 ms and closed at 13500 ms gives a duration of
        // 3500.
        if (RemoteSettings.getInstance().config.blankDetectSwitch == 1) {
            BlankDetector detector = BlankDetector.getInstance();
            String commentKey = fileEntry.commentKey;
            Map<String, Object> extras = fileEntry.extras;
            BlankDetector.DetectInfo info = new BlankDetector.DetectInfo();
            info.type = 1;
            info.category = commentKey;
            info.extras = extras;
            info.snapshot = ViewUtils.getViewBitmap(fileEntry.webView);
            info.groupId = fileEntry.groupId;
            info.backgroundColor = AppContextHolder.appContext.getResources()
                    .getColor(R.color.ttdp_white_color);
            info.feedItem = fileEntry.feedItem;
            info.duration = SystemClock.elapsedRealtime() - fileEntry.loadStartTime;
            detector.report(info);
        }
        // The support fragment takes priority; appFragment is used only when supportFragment is
        // null. For either kind, the comment fragment tagged "dp_draw_comment_tag" is looked up in
        // both the parent manager and the child manager, because it may have been added to either
        // one. commitAllowingStateLoss lets the removal go ahead even after the host has saved its
        // state.
        Fragment supportFragment = fileEntry.supportFragment;
        if (supportFragment != null) {
            if (supportFragment.getFragmentManager() != null) {
                Fragment commentFragment = fileEntry.supportFragment.getFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    FragmentManager fragmentManager = fileEntry.supportFragment.getFragmentManager();
                    fragmentManager.beginTransaction().remove(commentFragment).commitAllowingStateLoss();
                }
            }
            if (fileEntry.supportFragment.getChildFragmentManager() != null) {
                Fragment commentFragment = fileEntry.supportFragment.getChildFragmentManager()
                        .findFragmentByTag("dp_draw_comment_tag");
                if (commentFragment != null) {
                    FragmentManager childFragmentManager = fileEntry.supportFragment.getChildFragmentManager();
                    childFragmentManager.beginTransaction().remove(commentFragment).commitAllowingStateLoss();
                }
            }
        } else {
            android.app.Fragment appFragment = fileEntry.appFragment;
            if (appFragment != null) {
                if (appFragment.getFragmentManager() != null) {
                    android.app.Fragment commentFragment = fileEntry.appFragment.getFragmentManager()
                            .findFragmentByTag("dp_draw_comment_tag");
                    if (commentFragment != null) {
                        fileEntry.appFragment.getFragmentManager().beginTransaction().remove(commentFragment)
                                .commitAllowingStateLoss();
                    }
                }
                if (fileEntry.appFragment.getChildFragmentManager() != null) {
                    android.app.Fragment commentFragment = fileEntry.appFragment.getChildFragmentManager()
                            .findFragmentByTag("dp_draw_comment_tag");
                    if (commentFragment != null) {
                        fileEntry.appFragment.getChildFragmentManager().beginTransaction().remove(commentFragment)
                                .commitAllowingStateLoss();
                    }
                }
            }
        }
        // The listener is notified after the removal has been committed, and also when neither
        // fragment field is set.
        ReplyDetailListener listener = fileEntry.listener;
        if (listener != null) {
            listener.onReplyDetailDismiss(fileEntry);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Start time for the duration in closeComment, measured with the monotonic clock so
        // wall-clock changes do not affect it.
        loadStartTime = SystemClock.elapsedRealtime();
        // With no arguments, commentCount stays 0 and url stays null. The title then shows a zero
        // count and loadContent passes null to loadUrl.
        if (getArguments() != null) {
            commentCount = getArguments().getInt("key_count");
            url = getArguments().getString("key_url");
        }
        presenter.initialize(commentKey, groupId, extras);
    }

    @Override
    public Object getLayoutResource() {
        return R.layout.ttdp_frag_draw_comment;
    }

    @Override
    public void onViewCreated(View view) {
        // Plays the slide-in animation. fillAfter keeps the view at the animation's end state
        // instead of snapping back.
        if (commentView != null) {
            commentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ttdp_anim_comment_in);
            animation.setFillAfter(true);
            commentView.startAnimation(animation);
        }
        dragView = (DPDrawDragView) findViewById(R.id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findViewById(R.id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findViewById(R.id.ttdp_draw_comment_web);

        loadingLayout = (DPDmtLoadingLayout) findViewById(R.id.ttdp_loading_view);
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_comment_error_view);
        titleView = (TextView) findViewById(R.id.ttdp_draw_comment_title);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_comment_close);

        // The count is formatted by AppUtils.formatCount with 2 as its second argument, then
        // placed into the comment-count string resource.
        String title = getResources().getString(R.string.ttdp_str_comment_count,
                AppUtils.formatCount(commentCount, 2));
        titleView.setText(title);

        // The swipe gesture is disabled, but the layout still receives a callback set. Only its
        // no-argument a() acts, closing the panel; the other callbacks are empty.
        swipeBackLayout.setEnableGesture(false);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.oooOo000(new DPSwipeBackLayout.oO0OoOO() {
            @Override
            public void a(int direction, float moveRatio) {
            }

            @Override
            public void a(int state) {
            }

            @Override
            public void b() {
            }

            @Override
            public void a() {
                closeComment(FileEntry.this);
            }
        });
        // Dragging the container far enough to fire the listener closes the panel the same way as
        // swiping back.
        dragView.setListener(new DPDrawDragView.o0Ooo00() {
            @Override
            public void a() {
                closeComment(FileEntry.this);
            }
        });
        // The close button and the area outside the panel share one listener, so both get the exit
        // animation and the closing guard.
        closeButton.setOnClickListener(closeClickListener);
        findViewById(R.id.ttdp_draw_comment_out).setOnClickListener(closeClickListener);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R.string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R.drawable.ttdp_shape_draw_error_btn_white_bg);
        // Retry reloads the same url only when the network is connected. Otherwise it shows a
        // no-network toast and leaves the error view as it is.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContextHolder.isNetworkConnected(FileEntry.this.getContext())) {
                    webView.loadUrl(url);
                } else {
                    ToastHelper.show(FileEntry.this.getContext(), FileEntry.this.getResources().getString(R.string.ttdp_report_no_network_tip),
                            DPToastType.NONE);
                }
            }
        });

        webView.setOnScrollListener(new CommentScrollListener(this));
        Activity activity = getActivity();
        // Caching and zoom are turned off before the settings are applied to the web view.
        WebSettingsHelper settings = new WebSettingsHelper(activity);
        settings.cacheEnabled = false;
        settings.zoomEnabled = false;
        settings.apply(webView);
        // The bridge is kept in jsBridge so that getDiggedCommentListFor can send replies and
        // onDestroyView can release it.
        JsBridge bridge = new JsBridge(webView);
        bridge.handler = bridgeHandler;
        jsBridge = bridge;
        webView.setWebViewClient(new WebViewClientImpl(webCallback));
        webView.setWebChromeClient(new WebChromeClientImpl(webCallback));

        // The loading layout stays visible until onPageFinished, a matching load error or a
        // trackEvent message hides it.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadContent() {
        // Offline, the web view is hidden, o0Ooo00(true) is called on the error view, and the
        // method returns without loading or notifying the listener.
        if (!AppContextHolder.isNetworkConnected(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.o0Ooo00(true);
            loadingLayout.setVisibility(View.INVISIBLE);
            return;
        }
        webView.loadUrl(url);

        // onReplyDetailShow fires once the load has started, not when the page finishes.
        if (listener != null) {
            listener.onReplyDetailShow(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The bridge is released before the web view is torn down, and the view references are
        // cleared after that.
        if (jsBridge != null) {
            jsBridge.release();
        }
        WebViewUtils.release(getContext(), webView);
        WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        commentView = null;
    }

    /**
     * Starts the exit animation instead of closing at once. CommentOutAnimationListener receives
     * the animation events for this fragment.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (closing.get()) {
                return;
            }
            closing.set(true);
            FileEntry fileEntry = FileEntry.this;
            fileEntry.commentView.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(fileEntry.getContext(), R.anim.ttdp_anim_comment_out);
            animation.setFillAfter(true);
            animation.setAnimationListener(new CommentOutAnimationListener(fileEntry));
            fileEntry.commentView.startAnimation(animation);
        }
    };

    public WebCallback webCallback = new WebCallback() {
        @Override
        public void onPageLoaded(String url) {
            // When a page load is reported, o0Ooo00(false) is called on the error view and the web
            // view is made visible again, which undoes the offline state set in loadContent.
            errorView.o0Ooo00(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(String url) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedError(String url, int errorCode, String description) {
            // Every error is logged. The visible state changes only when the failing URL equals
            // this fragment's url, so errors from other requests leave the page as it is.
            LogHelper.logThrowable(description,
                    LogHelper.newBuilderConcatInt("comment load error: ", errorCode, ", "),
                    "DrawCommentFragment", null);
            if (url != null && url.equals(FileEntry.this.url)) {
                if (errorView != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                    errorView.o0Ooo00(true);
                }
            }
        }
    };

    public ToastListener bridgeHandler = new ToastListener() {
        @Override
        public void onAdded(String method, BridgeMessage message) {
        }

        @Override
        public void onRemoved(String method, BridgeMessage message) {
            // jumpToPage with pageName "replyDetail" opens an embedded ReplyDetailFragment for the
            // given url. Its reply count comes from pageMeta.replyCount. Other page names are
            // ignored.
            if ("jumpToPage".equals(method)) {
                String target = JsonUtils.getString(message.data, "pageName");
                if ("replyDetail".equals(target)) {
                    String url = JsonUtils.getString(message.data, "url");
                    JSONObject jsonObject = JsonUtils.getJsonObject(message.data, "pageMeta");
                    int count = JsonUtils.getInt(jsonObject, "replyCount");
                    ReplyDetailFragment fragment = ReplyDetailFragment.newInstance(FileEntry.this.hasAd(), feedItem, groupId, url, count);
                    fragment.embedded = true;
                    // Tracks the reply detail fragment that is currently shown: it is stored when
                    // shown and cleared when dismissed.
                    fragment.listener = new ReplyDetailListener() {
                        @Override
                        public void onReplyDetailShow(ReportItem detailFragment) {
                            if (detailFragment instanceof ReplyDetailFragment) {
                                replyDetailFragment = (ReplyDetailFragment) detailFragment;
                            }
                        }

                        @Override
                        public void onReplyDetailDismiss(ReportItem detailFragment) {
                            if (detailFragment instanceof ReplyDetailFragment) {
                                if (replyDetailFragment != null) {
                                    replyDetailFragment = null;
                                }
                            }
                        }
                    };
                    // The reply detail is shown inside the container layout, using both fragment
                    // manager types.
                    fragment.show(getFragmentManagerCompat(), getSupportFragmentManager(), R.id.ttdp_draw_comment_container_layout);
                }
            } else if ("commentUpdateStatus".equals(method)) {
                // data maps comment ids to digged flags. For example, {"c1": true, "c2": false}
                // adds "c1" to the group's list if it is not already there and removes "c2". Empty
                // keys are skipped.
                if (message.data != null) {
                    Iterator<String> keys = message.data.keys();
                    while (keys.hasNext()) {
                        String commentId = keys.next();
                        if (!TextUtils.isEmpty(commentId)) {
                            boolean digged = JsonUtils.getBoolean(message.data, commentId, false);
                            // 缓存评论点赞数据
                            AdRecordStore store = AdRecordStore.getInstance();
                            String gid = String.valueOf(feedItem.groupId);
                            if (!TextUtils.isEmpty(gid) && !TextUtils.isEmpty(gid)) {
                                List<String> list;
                                if (TextUtils.isEmpty(gid)) {
                                    list = null;
                                } else {
                                    // A list is created per group id the first time that id is
                                    // seen. The group id comes from feedItem, not from the
                                    // message.
                                    if (store.diggedComments.get(gid) == null) {
                                        store.diggedComments.put(gid, new CopyOnWriteArrayList<>());
                                    }
                                    list = store.diggedComments.get(gid);
                                }
                                if (list != null) {
                                    if (digged) {
                                        // The contains check keeps each comment id at most once in
                                        // a group's list.
                                        if (!list.contains(commentId)) {
                                            list.add(commentId);
                                        }
                                    } else {
                                        list.remove(commentId);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if ("getDiggedCommentListFor".equals(method)) {
                // Replies with the cached digged ids for gid. The stored list is copied before it
                // is iterated. A missing or empty gid, or a group with nothing cached, yields an
                // empty array.
                String gid = JsonUtils.getStringOr(message.data, "gid", null);
                AdRecordStore store = AdRecordStore.getInstance();
                List<String> stored;
                List<String> list;
                if (!TextUtils.isEmpty(gid) && (stored = store.diggedComments.get(gid)) != null) {
                    list = new ArrayList<>(stored);
                } else {
                    list = null;
                }
                JSONArray array = new JSONArray();
                if (list != null) {
                    for (String s : list) {
                        array.put(s);
                    }
                }
                JSONObject data = null;
                String jsonKey = "diggedCommentList";
                if (!TextUtils.isEmpty(jsonKey)) {
                    data = new JSONObject();
                    try {
                        data.putOpt(jsonKey, array);
                    } catch (Throwable ignored) {
                    }
                }
                String callbackId = message.callbackId;
                JsBridge bridge = jsBridge;
                if (bridge != null) {
                    String result = null;
                    try {
                        // The reply has the shape
                        // {"code":0,"__callback_id":id,"__params":{"diggedCommentList":[...]}}.
                        // For example, a cached list ["c1"] gives "diggedCommentList":["c1"]. If
                        // building the reply throws, result stays null and null is what gets
                        // passed to onResult.
                        JSONObject response = new JSONObject();
                        response.put("code", 0);
                        response.put("__callback_id", callbackId);
                        response.put("__params", data);
                        result = response.toString();
                    } catch (Throwable ignored) {
                    }
                    bridge.onResult(result);
                }
            } else if ("trackEvent".equals(method)) {
                // Any trackEvent message hides the loading layout, even one that has no event
                // name.
                loadingLayout.setVisibility(View.INVISIBLE);
                if (message.data != null) {
                    String event = JsonUtils.getString(message.data, "event");
                    if (!TextUtils.isEmpty(event)) {
                        JSONObject params = JsonUtils.getJsonObject(message.data, "params");
                        // The tracker is tagged with groupId, the event name, commentKey and
                        // extras. Each key in params is then copied in as a parameter before the
                        // event is sent.
                        AdEventTracker adEventTracker = new AdEventTracker(groupId, event, commentKey, extras);
                        if (params != null && params.length() > 0) {
                            Iterator<String> keys = params.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                adEventTracker.putParam(key, JsonUtils.getValue(params, key));
                            }
                        }
                        adEventTracker.send();
                    }
                }
            }
        }
    };

    public JsBridge jsBridge;

    /**
     * Holds the embedded reply detail while it is shown. It is set and cleared by the listener
     * built in the jumpToPage handling.
     */
    public ReplyDetailFragment replyDetailFragment;
    /**
     * Receives onReplyDetailShow from loadContent and onReplyDetailDismiss from closeComment, with
     * this fragment passed as the argument.
     */
    public ReplyDetailListener listener;

    /**
     * Callback pair for a comment or reply panel becoming visible and being dismissed. The
     * argument is the panel fragment concerned: FileEntry uses it for its own panel and for the
     * reply details it embeds.
     */
    public interface ReplyDetailListener {
        void onReplyDetailShow(ReportItem fragment);

        void onReplyDetailDismiss(ReportItem fragment);
    }

}
