/*
 * Shows one text news item: the article body and its comment section load in two web views, while
 * native views around them hold the title, source line, two ad slots, related news, search
 * suggestion words and a bottom bar of like, favor and share buttons. initData builds the logger,
 * sends the enter report, registers likeListener and creates and requests three ad slots.
 * onViewCreated then binds the views, attaches progress listeners and JS bridges to both web
 * views, loads both URLs and, unless the item is pinned, places the two ads. Web progress, bridge
 * messages and loaded data all post a NewsDetailTextFragment$Refresher on the shared handler.
 * readPercent only ever rises, readDuration adds up foreground time, and onDestroy cancels pending
 * posts, sends the read and exit reports and releases bridges, web views and ad controllers.
 */
package app.news.ad.listener;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.BaseFragment;
import app.base.BasePresenter;
import ad.feed.fragment.ReportItem;
import app.digg.likes.DiggTouchListener;
import app.digg.likes.MultiDiggView;
import app.draw.guide.SingleClickListener;
import ad.draw.item.DrawCommentFragment;
import app.draw.item.ReplyDetailFragment;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import ad.event.AdEventTracker;
import app.feed.callback.DataResponseHandler;
import app.log.util.LogHelper;
import app.monitor.core.json.JsonUtils;
import app.net.interceptors.NetworkRequest;
import app.net.value.ActionRecord;
import app.net.value.LikeActionRecord;
import app.net.value.NullValue;
import app.net.value.StringValue;
import app.news.model.NewsEventParams;
import app.news.web.NewsWebChromeClient;
import app.news.web.NewsWebViewClient;
import app.news.web.WebProgressListener;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.session.TokenManager;
import app.settings.remote.DisplayConfig;
import app.share.ShareDialog;
import app.ui.adapter2.ItemViewHolder;
import app.ui.decor.SpaceItemDecoration;
import app.ui.reason.ReasonRecyclerAdapter;
import app.util2.ActionManager;
import app.util2.AdLog;
import app.util2.ApiKeyUtil;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import app.util2.DiggHandler;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;
import app.util2.WebUrlUtil;
import app.web.setup.EventReporter;
import app.web.setup.WebViewSetup;
import app.sdk.dp.internal.core.web.WebViewUtils;
import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.video.bridge.AdViewUtils;
import ad.feed.material.FeedItem;
import ad.feed.material.PromoCard;
import ad.request.VideoApi;
import app.sdk.dp.internal.ad.bridge.JsBridge;
import app.sdk.dp.internal.ad.bridge.BridgeMessage;
import toast.listener.ToastListener;

import org.json.JSONObject;

public class NewsDetailTextFragment extends BaseFragment implements AdPlayHelper, DiggHandler.Callback2 {

    /**
     * Every view field below stays null until onViewCreated binds it, so code reached before that
     * point must not touch them.
     */
    public DPScrollerLayout scrollerLayout;
    public DPNewsStatusView newsStatusView;
    public DPNewsStatusView commentStatusView;
    public TextView titleView;
    public TextView sourceView;
    public DPNewsRelatedView relatedView;
    public DPWebView newsWebView;
    public DPWebView commentWebView;
    public TextView searchTitleView;
    public RecyclerView searchRecyclerView;
    public LinearLayout bottomLayout;
    /**
     * ad1Container holds the first (middle) ad and ad2Container the bottom ad; either is set to
     * GONE when its ad fails to show or when the item is pinned.
     */
    public FrameLayout ad1Container, ad2Container;
    public FrameLayout commentScrollLayout;
    public View bottomDivideLine;

    /**
     * Passed in through the constructor and never replaced. isStickNews and several reports read
     * newsModel.feedItem without a null check, so a non-null feedItem is a precondition for most
     * of this fragment.
     */
    public NewsAdParams newsModel;

    /**
     * Obtained lazily from AdManager by loadFirstAd and loadSecondAd, reused on later calls, and
     * released and nulled in onDestroy.
     */
    public AdController firstAdView;
    public AdController secondAdView;

    /**
     * Set to true as soon as a controller is obtained, which turns the matching load method into a
     * one-shot. likeListener unregisters itself once both flags are true.
     */
    public boolean firstAdLoaded = false;
    public boolean secondAdLoaded = false;
    /**
     * Built by createAdInfo during initData. relatedAdSlot is not shown here; it is handed to the
     * related view and to the presenter.
     */
    public AdInfo firstAdSlot;
    public AdInfo secondAdSlot;
    public AdInfo relatedAdSlot;
    /**
     * Compared with the text of StringValue events in likeListener to decide which of the two ad
     * slots has become ready.
     */
    public String firstAdCodeId;
    public String secondAdCodeId;

    /**
     * elapsedRealtime taken in initData; the show report in likeListener subtracts it to get its
     * duration.
     */
    public long loadStartTime;
    /**
     * Milliseconds spent in the foreground. A resumeTime of 0 means no interval is open, so pause
     * and destroy add nothing for it.
     */
    public long readDuration = 0L;
    public long resumeTime = 0L;

    public JsBridge newsJsBridge; // 正文 h5
    public JsBridge shareBridge; // 评论区 h5

    /**
     * Height sent by the page through the syncTotalHeight message. updateReadPercent multiplies it
     * by the web view scale and compares it with the content height.
     */
    public int totalHeight = 0;
    /**
     * Highest read percentage seen so far, kept within 0..100. onDestroy reports it as read_pct.
     */
    public int readPercent = 0;
    /**
     * Filled with the article web view's local visible rect when the page asks
     * getArticleFoldHeight; updateReadPercent reads its bottom edge.
     */
    public Rect visibleRect = new Rect();

    public ShareDialog shareDialog;
    /**
     * Each switch is true only when its DisplayConfig setting equals 1. The switches are read in
     * initData and decide which bottom buttons are real and whether the bottom bar is shown at
     * all.
     */
    public boolean isLikeEnabled;
    public boolean isShareEnabled;
    public boolean isFavorEnabled;

    public ActionHolder shareView;
    public ActionHolder favorView;
    public ActionHolder likeView;

    /**
     * Pixel sizes read from dimens in the setup*Button methods and reused every time a click
     * toggles the icon.
     */
    public int likeImgWidth;
    public int likeImgHeight;

    public int favorImgWidth;
    public int favorImgHeight;

    public int shareImgWidth;
    public int shareImgHeight;
    public MultiDiggView likeAnimHelper;

    public NewsDetailTextFragment(NewsAdParams newsModel) {
        this.newsModel = newsModel;
    }

    /**
     * Set only when a load error reports exactly the main page URL. While set, progress and finish
     * callbacks leave the status view visible; retry clears the flag before it reloads.
     */
    public boolean commentLoadFailed = false;
    public boolean newsLoadFailed = false;

    public SearchWordsAdapter adapter;

    /**
     * Stays null if constructing it throws in initData; every report gated on it is then skipped.
     */
    public DetailLogger detailLog;
    /**
     * Runs on the main looper with this fragment as its callback. Every delayed post goes through
     * it, so one removeCallbacksAndMessages(null) cancels them all.
     */
    public DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);

    /**
     * Set while a reply detail page is open, so canBackPress can close that page first.
     */
    public ReplyDetailFragment replyDetailFragment;

    /**
     * 检查对应的用户区是否需要展示
     */
    public static void showCommentArea(NewsDetailTextFragment fragment) {
        if (fragment.isLikeEnabled || fragment.isFavorEnabled || fragment.isShareEnabled) {
            fragment.bottomLayout.setVisibility(View.VISIBLE);
            fragment.bottomDivideLine.setVisibility(View.VISIBLE);
            fragment.commentScrollLayout.setPadding(0, 0, 0, ScreenUtils2.dp2px(44.0F));
        }
    }

    /**
     * Static form of postDelayedRefresh, used by the anonymous listeners; both post the same
     * runnable type onto the shared handler.
     */
    public static void postHeightRefresh(NewsDetailTextFragment fragment, long delayMillis) {
        fragment.handler.postDelayed(new NewsDetailTextFragment$Refresher(fragment), delayMillis);
    }

    /**
     * Left empty: the handler is used only to post runnables, not to deliver messages.
     */
    @Override
    public void onMessage(Message msg) {
    }

    // 点赞按钮的点击与触摸
    public DiggTouchListener uiHandler = new DiggTouchListener() {
        @Override
        public void onDiggClick(View v) {
            FeedItem feedItem = newsModel.feedItem;
            if (feedItem == null) {
                return;
            }
            // The item's group id serves for the local like state, the record and
            // the events.
            long groupId = feedItem.groupId;
            // The item counts as liked if either its own flag or the ActionManager record says so,
            // and the tap flips that state. Example: liked false locally but recorded in
            // ActionManager, so the tap unlikes the item.
            boolean liked = feedItem.liked || ActionManager.getInstance().isLiked(groupId);
            if (liked) {
                setupActionButton(likeView, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeImgWidth, likeImgHeight);
                newsModel.feedItem.liked = false;
                ActionManager.getInstance().cancelLike(groupId);
            } else {
                setupActionButton(likeView, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeImgWidth, likeImgHeight);
                newsModel.feedItem.liked = true;
                ActionManager.getInstance().addLike(groupId);
            }
            // The record's flag is the new state: a tap on a liked item sends flag false.
            LikeActionRecord record = new LikeActionRecord();
            record.groupId = groupId;
            record.flag = !liked;
            record.send();
            // The host is told only when the logger allows a like report and the like switch is
            // on; is_like carries the state after the toggle.
            if (detailLog != null && detailLog.canReportLike()) {
                if (newsModel != null && newsModel.widgetParams != null && newsModel.widgetParams.mListener != null && isLikeEnabled) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("group_id", newsModel.feedItem.groupId);
                    extra.put("title", newsModel.feedItem.title);
                    extra.put("content_type", newsModel.feedItem.getKindName());
                    LogHelper.putVideoDuration(newsModel.feedItem, extra, "video_duration");
                    LogHelper.putVideoSize(newsModel.feedItem, extra, "video_size");
                    extra.put("category", newsModel.feedItem.sourceType);
                    PromoCard promoCard = newsModel.feedItem.promoCard;
                    if (promoCard != null) {
                        extra.put("author_name", promoCard.subtitle);
                    }
                    extra.put("is_stick", newsModel.feedItem.expanded);
                    extra.put("cover_list", newsModel.feedItem.images);
                    extra.put("is_like", newsModel.feedItem.liked);
                    newsModel.widgetParams.mListener.onDPNewsLike(extra, new NewsEventParams(newsModel.feedItem, newsModel.category));
                }
            }
        }

        @Override // 触发点赞动画
        public boolean onDiggTouch(View v, MotionEvent event) {
            // Passes the current liked state to the animation helper and returns false when no
            // helper has been created.
            return likeAnimHelper != null && likeAnimHelper.handleTouch(v, newsModel.feedItem != null && newsModel.feedItem.liked, event);
        }
    };

    public final void postDelayedRefresh(long delayMillis) {
        handler.postDelayed(new NewsDetailTextFragment$Refresher(this), delayMillis);
    }

    /**
     * Returns early for pinned items and after a successful first call. When AdManager has no
     * controller yet, firstAdLoaded stays false, so a later call from likeListener (when this
     * slot's code id arrives) or from a retry button can try again.
     */
    public final void loadFirstAd() {
        if (isStickNews()) {
            return;
        }
        if (firstAdLoaded) {
            return;
        }
        AdController controller = firstAdView != null ? firstAdView : AdManager.getInstance().obtainController(firstAdSlot);
        if (controller == null) return;
        if (firstAdView == null) {
            firstAdView = controller;
        }
        firstAdLoaded = true;
        View adView = controller.getAdView();
        if (adView != null) {
            // Clears the container first so that a repeated placement does not stack two ad views.
            ad1Container.removeAllViews();
            ad1Container.addView(adView); // 中间区广告
            AdViewUtils.setupAdContainer(ad1Container);
        }
        controller.show(getActivity(), new AdController.AdLoadCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onError(int code, String message) {
                // A show failure hides the slot; firstAdLoaded stays true, so later calls return
                // early and do not re-show it.
                ad1Container.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
            }
        });
    }

    /**
     * Same flow as loadFirstAd for the bottom slot, using secondAdView, secondAdSlot and
     * ad2Container.
     */
    public final void loadSecondAd() {
        if (isStickNews()) {
            return;
        }
        if (secondAdLoaded) { // 底部广告
            return;
        }
        AdController controller = secondAdView != null ? secondAdView : AdManager.getInstance().obtainController(secondAdSlot);
        if (controller == null) return;
        if (secondAdView == null) {
            secondAdView = controller;
        }
        secondAdLoaded = true;
        View adView = controller.getAdView();
        if (adView != null) {
            ad2Container.removeAllViews();
            ad2Container.addView(adView); // 底部广告
            AdViewUtils.setupAdContainer(ad2Container);
        }
        controller.show(getActivity(), new AdController.AdLoadCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onError(int code, String message) {
                ad2Container.setVisibility(View.GONE);
            }

            @Override
            public void onClose() {
            }
        });
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
        }
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes readPercent each time the fragment becomes visible again.
        updateReadPercent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the open interval and zeroes resumeTime, so a later destroy does not count the
        // same time twice.
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
            resumeTime = 0;
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending runnables so none of them runs against views that have been torn down.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Pending posts are cancelled first, then the last open interval is added, so the exit
        // check below sees the full foreground time.
        handler.removeCallbacksAndMessages(null);
        if (resumeTime > 0) {
            readDuration += System.currentTimeMillis() - resumeTime;
            resumeTime = 0;
        }
        DetailLogger logger = detailLog;
        if (logger != null) {
            int percent = readPercent;
            boolean readReported;
            // 上报阅读进度
            if (logger.feedItem != null && !TextUtils.isEmpty(logger.categoryName)) {
                AdEventTracker tracker = new AdEventTracker(logger.categoryName, "read_pct", logger.pageSource, logger.extraParams);
                tracker.putLong("group_id", logger.feedItem.groupId);
                tracker.putString("category_name", logger.categoryName);
                tracker.putString("enter_from", logger.getEnterFrom());
                tracker.putLong("percent", percent);
                if (logger.isFromGroup) {
                    tracker.putLong("from_gid", logger.fromGid);
                }
                tracker.send();
                readReported = true;
            } else {
                readReported = false;
            }
            if (readReported) {
                if (newsModel != null && newsModel.widgetParams != null && newsModel.widgetParams.mListener != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("group_id", newsModel.feedItem.groupId);
                    extra.put("percent", readPercent);
                    extra.put("category_name", newsModel.category);
                    extra.put("enter_from", detailLog.getEnterFrom());
                    newsModel.widgetParams.mListener.onDPNewsOtherA(extra);
                }
            }
        }
        // The exit report goes to both the host listener and the global luck listener, but only
        // when detailLog.isExpired accepts the total readDuration.
        if (detailLog != null && detailLog.isExpired(readDuration)) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", newsModel.feedItem.groupId);
            extra.put("category_name", newsModel.category);
            extra.put("enter_from", detailLog.getEnterFrom());
            extra.put("title", newsModel.feedItem.title);
            extra.put("content_type", newsModel.feedItem.getKindName());
            LogHelper.putVideoDuration(newsModel.feedItem, extra, "video_duration");
            LogHelper.putVideoSize(newsModel.feedItem, extra, "video_size");
            extra.put("category", newsModel.feedItem.sourceType);
            if (newsModel.feedItem.promoCard != null) {
                extra.put("author_name", newsModel.feedItem.promoCard.subtitle);
            }
            extra.put("is_stick", newsModel.feedItem.expanded);
            extra.put("cover_list", newsModel.feedItem.images);
            if (newsModel != null && newsModel.widgetParams != null) {
                IDPNewsListener listener = newsModel.widgetParams.mListener;
                if (listener != null) {
                    listener.onDPNewsDetailExit(extra);
                }
            }
            IDPLuckListener luckListener = AppContextHolder.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailExit(extra);
            }
        }

        // finishedByUser is set only by the related view's refresh path, which finishes the
        // activity itself; every other way out sends this one exit call.
        if (!finishedByUser && newsModel != null && newsModel.widgetParams != null && newsModel.widgetParams.mListener != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", newsModel.feedItem.groupId);
            extra.put("category_name", newsModel.category);
            extra.put("enter_from", detailLog == null ? "" : detailLog.getEnterFrom());
            newsModel.widgetParams.mListener.onDPNewsDetailExitOnce(extra);
        }

        // The bridges are released before their web views are destroyed below.
        if (newsJsBridge != null) {
            newsJsBridge.release();
        }
        if (shareBridge != null) {
            shareBridge.release();
        }
        ListenerHub hub = ListenerHub.getInstance();
        try {
            // Any Throwable from removing the listener is ignored; likeListener may already have
            // removed itself once both ads were placed.
            hub.listeners.remove(likeListener);
        } catch (Throwable e) {
        }

        // Each web view is released and destroyed, then the field is nulled.
        WebViewUtils.release(getContext(), newsWebView);
        WebViewUtils.destroy(newsWebView);
        newsWebView = null;
        WebViewUtils.release(getContext(), commentWebView);
        WebViewUtils.destroy(commentWebView);
        commentWebView = null;
        // Ad controllers are released and nulled so that this fragment no longer refers to them.
        if (firstAdView != null) {
            firstAdView.release();
            firstAdView = null;
        }
        if (secondAdView != null) {
            secondAdView.release();
            secondAdView = null;
        }

        replyDetailFragment = null;
    }

    @Override
    public Object getLayoutId() {
        // Layout that holds every view id bound in onViewCreated.
        return R.layout.ttdp_frag_detail_text;
    }

    @Override
    public void initData(Bundle bundle) {
        // Start of the load, on the clock used later for the show-event duration.
        loadStartTime = SystemClock.elapsedRealtime();
        // If building the logger fails, detailLog stays null and every logger-gated report is
        // skipped. The group id is the item's own when useOwnGroupId is set, otherwise
        // the one from params.
        try {
            NewsAdParams params = newsModel;
            FeedItem feedItem = params.feedItem;
            detailLog = new DetailLogger(params.category, params.feedItem, params.isFromGroup,
                    params.fromGid, params.getEnterFrom(), params.getPageSource(),
                    feedItem != null && feedItem.useOwnGroupId ? feedItem.groupId : params.groupId,
                    params.getExtraParams());
        } catch (Throwable e) {
            AdLog.error("DPNewsDetailTextFrag", "detail log error: category or feed", null);
        }
        // The enter report reaches the host listener and the global luck listener with the same
        // map; it is skipped when the logger is null or refuses it.
        if (detailLog != null && detailLog.canReportEnter()) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("group_id", newsModel.feedItem.groupId);
            extra.put("category_name", newsModel.category);
            extra.put("enter_from", detailLog.getEnterFrom());
            extra.put("is_stick", newsModel.feedItem.expanded);
            extra.put("is_stick_protect", newsModel.feedItem.isStickProtect());
            extra.put("title", newsModel.feedItem.title);
            extra.put("content_type", newsModel.feedItem.getKindName());
            LogHelper.putVideoDuration(newsModel.feedItem, extra, "video_duration");
            LogHelper.putVideoSize(newsModel.feedItem, extra, "video_size");
            extra.put("category", newsModel.feedItem.sourceType);
            PromoCard promoCard = newsModel.feedItem.promoCard;
            if (promoCard != null) {
                extra.put("author_name", promoCard.subtitle);
            }
            extra.put("is_stick", newsModel.feedItem.expanded);
            extra.put("cover_list", newsModel.feedItem.images);
            if (newsModel != null && newsModel.widgetParams != null) {
                IDPNewsListener listener = newsModel.widgetParams.mListener;
                if (listener != null) {
                    listener.onDPNewsDetailEnter(extra);
                }
            }
            IDPLuckListener luckListener = AppContextHolder.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailEnter(extra);
            }
        }
        // Registered before the slots are requested below, so a ready event raised by those
        // requests finds the listener in place.
        ListenerHub.getInstance().register(likeListener);
        if (newsModel != null) {
            DPWidgetNewsParams widgetParams = newsModel.widgetParams;
            if (widgetParams != null) {
                IDPAdListener adListener = widgetParams.mAdListener;
                // Each of the three slots is built from its code id, registered with the host's ad
                // listener under type 2 and requested at once. Nothing is requested when
                // widgetParams is null.
                firstAdCodeId = widgetParams.mNewsFirstAdCodeId;
                firstAdSlot = createAdInfo(firstAdCodeId);
                registerAd(firstAdSlot, adListener);
                secondAdCodeId = newsModel.widgetParams.mNewsSecondAdCodeId;
                secondAdSlot = createAdInfo(secondAdCodeId);
                registerAd(secondAdSlot, adListener);
                relatedAdSlot = createAdInfo(newsModel.widgetParams.mRelatedAdCodeId);
                registerAd(relatedAdSlot, adListener);
            }
        }
        isLikeEnabled = DisplayConfig.getInstance().settings.likeSwitch == 1;
        isFavorEnabled = DisplayConfig.getInstance().settings.favorSwitch == 1;
        isShareEnabled = DisplayConfig.getInstance().settings.shareSwitch == 1;
    }

    /**
     * Attaches the host ad listener to the slot and starts loading with page 0.
     */
    public final void registerAd(AdInfo adInfo, IDPAdListener listener) {
        AdManager.getInstance().registerListener(2, adInfo, listener);
        AdManager.getInstance().loadAd(adInfo, 0);
    }

    /**
     * Builds a slot keyed by the code id. position is the hash of widgetParams, so callers need
     * widgetParams to be non-null; token is the category. type is the screen width in dp minus 8:
     * a screen 360 dp wide gives 352.
     */
    public final AdInfo createAdInfo(String codeId) {
        String pageSource = newsModel.getPageSource();
        AdInfo adInfo = new AdInfo(pageSource);
        adInfo.key = codeId;
        adInfo.extras = newsModel.getExtraParams();
        adInfo.position = newsModel.widgetParams.hashCode();
        adInfo.token = newsModel.category;
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        adInfo.type = ScreenUtils2.px2dp(ScreenUtils2.screenWidth) - 8;
        adInfo.page = 0;
        return adInfo;
    }

    @Override
    public void onViewCreated(View view) {
        // The close button only finishes the hosting activity; all cleanup happens in the
        // lifecycle callbacks.
        findView(R.id.ttdp_detail_text_close).setOnClickListener(new View.OnClickListener() {
            @Override // 关闭
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        scrollerLayout = (DPScrollerLayout) findView(R.id.ttdp_detail_text_scroller_layout);
        newsStatusView = (DPNewsStatusView) findView(R.id.ttdp_detail_text_status); // 正文的状态
        commentStatusView = (DPNewsStatusView) findView(R.id.ttdp_detail_text_web_comment_error); // 评论区
        titleView = (TextView) findView(R.id.ttdp_detail_text_title); // 标题
        sourceView = (TextView) findView(R.id.ttdp_detail_text_source);
        newsWebView = (DPWebView) findView(R.id.ttdp_detail_text_web_news); // 正文 webview
        commentWebView = (DPWebView) findView(R.id.ttdp_detail_text_web_comment); // 评论区
        ad1Container = (FrameLayout) findView(R.id.ttdp_detail_text_ad1); // 上部广告区
        ad2Container = (FrameLayout) findView(R.id.ttdp_detail_text_ad2); // 下部广告区
        relatedView = (DPNewsRelatedView) findView(R.id.ttdp_detail_text_related_view);
        bottomLayout = (LinearLayout) findView(R.id.ttdp_news_bottom_layout); // 底部点赞、收藏、分享的容器
        bottomDivideLine = findView(R.id.ttdp_news_bottom_divide_line); // 底部的分界线
        commentScrollLayout = (FrameLayout) findView(R.id.ttdp_news_comment_scroll_layout); // 评论区
        searchTitleView = (TextView) findView(R.id.ttdp_search_title);
        searchRecyclerView = (RecyclerView) findView(R.id.ttdp_search_recycler_view);
        likeView = new ActionHolder(getContext()); // 点赞
        favorView = new ActionHolder(getContext()); // 收藏
        shareView = new ActionHolder(getContext()); // 分享
        // Related view callbacks. Item clicks go to the adapter the view exposes, and refresh
        // marks the exit as user-driven before it finishes the activity, so onDestroy skips
        // onDPNewsDetailExitOnce.
        relatedView.setListener(new NewsRelatedAdapter.NewsRelatedHost() {
            @Override
            public void onItemClick(View view, int position) {
                ReasonRecyclerAdapter relatedAdapter = relatedView.ooOoo_4;
                if (relatedAdapter != null) {
                    relatedAdapter.performItemClick(position);
                }
            }

            @Override
            public void refresh() {
                finishedByUser = true;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public AdInfo getAdInfo() {
                return relatedAdSlot;
            }

            @Override
            public NewsAdParams getParams() {
                return newsModel;
            }

            @Override
            public long getCreateTime() {
                // Returns the same group id that initData gave the logger: the item's own id when
                // useOwnGroupId is set, otherwise the one from params.
                return newsModel.feedItem != null && newsModel.feedItem.useOwnGroupId ? newsModel.feedItem.groupId : newsModel.groupId;
            }

            @Override
            public long getExpireTime() {
                return newsModel.feedItem.groupId;
            }
        });

        // The scroll listener is installed with no overrides.
        scrollerLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.oO00ooO0() {
        });

        // A single tap on the title copies the news URL and shows a toast; nothing happens when
        // the model is null or the URL is empty.
        titleView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                super.onSingleClick();
                if (newsModel == null) {
                    return;
                }
                String url = newsModel.getNewsUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                AppUtils.copyToClipboard(getContext(), url);
                ToastHelper.show(getContext(), getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
            }
        });

        // Each status view gets the same call again on every retry before its reload, while
        // oooOo000 is called when a load fails.
        commentStatusView.o0Ooo00();
        commentStatusView.setRetryListener(new View.OnClickListener() {
            @Override // 评论区重新加载
            public void onClick(View v) {
                // Retry does nothing while offline. The flag is cleared before the reload so that
                // the progress callbacks can hide the status view again. The ad calls that follow
                // do nothing once an ad has been placed.
                if (!AppContextHolder.isNetworkAvailable(getContext())) {
                    return;
                }
                commentLoadFailed = false;
                commentStatusView.o0Ooo00();
                commentWebView.loadUrl(newsModel.getCommentUrl());
                loadFirstAd();
                loadSecondAd();
            }
        });

        newsStatusView.o0Ooo00();
        newsStatusView.setRetryListener(new View.OnClickListener() {
            @Override // 正文重新加载
            public void onClick(View v) {
                if (!AppContextHolder.isNetworkAvailable(getContext())) {
                    return;
                }
                newsLoadFailed = false;
                newsStatusView.o0Ooo00();
                newsWebView.loadUrl(newsModel.getNewsUrl());

                // A body retry also reloads the comment section if that load had failed, so one
                // tap recovers both.
                if (commentLoadFailed) {
                    commentLoadFailed = false;
                    commentStatusView.o0Ooo00();
                    commentWebView.loadUrl(newsModel.getCommentUrl());
                }

                loadFirstAd();
                loadSecondAd();
            }
        });
        titleView.setText(newsModel.getTitle());
        // Null model or item shows an empty source. Otherwise the source and its suffix come
        // first, when present, then the category.
        sourceView.setText(
                newsModel == null || newsModel.feedItem == null ? "" :
                        (newsModel.feedItem.source != null ? newsModel.feedItem.source + "-头条号 " : "") +
                        newsModel.getCategory());
        // 按开关组合决定底部按钮的添加顺序
        if (isLikeEnabled && isFavorEnabled && isShareEnabled ||
                !isLikeEnabled && !isFavorEnabled && isShareEnabled ||
                !isLikeEnabled && isFavorEnabled && isShareEnabled) {
            setupLikeButton();
            setupFavorButton();
            setupShareButton();
        } else if (isLikeEnabled && !isFavorEnabled && !isShareEnabled) {
            setupShareButton();
            setupFavorButton();
            setupLikeButton();
        } else if ((!isLikeEnabled && isFavorEnabled && !isShareEnabled) || (isLikeEnabled && isFavorEnabled && !isShareEnabled)) {
            setupShareButton();
            setupLikeButton();
            setupFavorButton();
        } else if (isLikeEnabled && !isFavorEnabled && isShareEnabled) {
            setupFavorButton();
            setupLikeButton();
            setupShareButton();
        }

        WebViewSetup newsSetup;
        newsSetup = new WebViewSetup(getActivity());
        // Printing and downloads are turned off for the article web view before it is set up.
        newsSetup.printEnabled = false;
        newsSetup.downloadEnabled = false;
        newsSetup.setup(newsWebView);
        WebSettings webSettings = newsWebView.getSettings();
        if (webSettings != null) {
            try {
                // Cache limit of 100 MiB (100 × 1024 × 1024 bytes) with LOAD_CACHE_ELSE_NETWORK,
                // which serves cached copies even when they are stale. Any Throwable, such as a
                // missing method on a platform without app cache, is swallowed so that setup goes
                // on.
                webSettings.setAppCacheEnabled(true);
                webSettings.setAppCacheMaxSize(104857600L);
                webSettings.setAppCachePath(JsonUtils.getCacheDir(AppContextHolder.appContext, "web-news").getAbsolutePath());
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Throwable e) {
            }
        }
        // The client and the chrome client share scrollListener, so errors, progress and page
        // finish all arrive in one place.
        newsWebView.setWebViewClient(new NewsWebViewClient(scrollListener));
        newsWebView.setWebChromeClient(new NewsWebChromeClient(scrollListener));
        // The article bridge answers page requests through jsBridgeListener; the comment bridge
        // below uses commentJsListener.
        newsJsBridge = new JsBridge(newsWebView);
        newsJsBridge.handler = jsBridgeListener;
        // 评论区
        WebViewSetup webViewSetup = new WebViewSetup(getActivity());
        webViewSetup.printEnabled = false;
        webViewSetup.downloadEnabled = false;
        webViewSetup.setup(commentWebView);
        commentWebView.setWebViewClient(new NewsWebViewClient(commentScrollListener));
        commentWebView.setWebChromeClient(new NewsWebChromeClient(commentScrollListener));
        shareBridge = new JsBridge(commentWebView);
        shareBridge.handler = commentJsListener;
        // Both URLs load only after their clients and bridges are attached, so the first callbacks
        // and messages are not lost.
        newsWebView.loadUrl(newsModel.getNewsUrl());
        commentWebView.loadUrl(newsModel.getCommentUrl());

        // The search section stays hidden until onSearchWordsLoaded receives a non-empty list.
        searchTitleView.setVisibility(View.GONE); // 搜索词有数据后才展示
        searchRecyclerView.setVisibility(View.GONE);
        // Two columns with 8-unit spacing, passed as given to SpaceItemDecoration.
        searchRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        searchRecyclerView.addItemDecoration(
                new SpaceItemDecoration(getContext(), -1, 8));
        adapter = new SearchWordsAdapter(getContext());
        searchRecyclerView.setAdapter(adapter);
        adapter.listener = new ReasonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, ItemViewHolder holder, final int position) {
                if (item instanceof SearchWord) {
                    if (newsModel == null) return;
                    HashMap<String, Object> extra = new HashMap<>();
                    if (newsModel.widgetParams != null) {
                        extra.put("end_type", newsModel.widgetParams.mIsOutside ? "outside" : "inside");
                    }
                    SearchWord searchWord = (SearchWord) item;
                    String wordId = searchWord.wordId;
                    String categoryName = newsModel.category;
                    String enterFrom = detailLog == null ? "" : detailLog.getEnterFrom();
                    long groupId = newsModel.feedItem == null ? -1 : newsModel.feedItem.groupId;
                    String wordContent = searchWord.content;
                    String groupType = "tuwen";
                    String pageSource = newsModel.getPageSource();
                    String entranceSource = newsModel.category;
                    String sceneType = "";
                    String modulePos = "";
                    DPSearchActivity.oO0oO0oO(wordId,
                            categoryName,
                            enterFrom, groupId, wordContent, groupType,
                            pageSource, entranceSource, sceneType, modulePos, extra);
                    String columnName = newsModel.category;
                    String name = "trending_words_click";
                    String launchSource = newsModel.getPageSource();
                    AdEventTracker tracker = new AdEventTracker(columnName, name, launchSource, extra);
                    tracker.putLong("group_id", newsModel.feedItem == null ? -1 : newsModel.feedItem.groupId);
                    tracker.putString("category_name", newsModel.category);
                    String enterFrom1 = detailLog == null ? "" : detailLog.getEnterFrom();
                    tracker.putString("enter_from", enterFrom1);
                    tracker.putString("words_content", searchWord.content);
                    tracker.putString("group_type", "tuwen");
                    tracker.putString("scene_type", "");
                    tracker.putString("component_type", "");
                    tracker.send();
                }
            }

            @Override
            public boolean onItemLongClick(View v, Object item, ItemViewHolder holder, int position) {
                return false;
            }
        };

        // Pinned items show neither ads nor related news; onStart also skips the related request
        // for them.
        if (isStickNews()) {
            ad1Container.setVisibility(View.GONE);
            ad2Container.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
        } else {
            loadFirstAd(); // 中间广告位
            loadSecondAd(); // 下面广告
        }
    }

    /**
     * Progress above 90 is treated as loaded: the status view is hidden, the bottom bar is shown
     * and a refresh is posted. Example: progress 91 with no failure hides the status view.
     */
    public WebProgressListener scrollListener = new WebProgressListener() {
        @Override
        public void onProgress(int progress) {
            if (progress > 90 && !newsLoadFailed && newsStatusView != null) {
                newsStatusView.setVisibility(View.GONE);
                showCommentArea(NewsDetailTextFragment.this);
                postHeightRefresh(NewsDetailTextFragment.this, 30L);
            }
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            LogHelper.logThrowable(description, LogHelper.newBuilderConcatInt("news load error: ", errorCode, ", "), "DPNewsDetailTextFrag", null);
            // Only an error for the main page URL counts as a failure; errors for other resources
            // are logged and then ignored.
            if (url != null && url.equals(newsModel.getNewsUrl())) {
                newsLoadFailed = true;
                if (newsStatusView != null) {
                    newsStatusView.oooOo000();
                }
                postHeightRefresh(NewsDetailTextFragment.this, 30L);
            }
        }

        @Override
        public void onPageFinished(String url) {
            // Fires on every page finish. The status view is hidden unless the load failed, and
            // the host's onDPNewsDetailLoad is called each time.
            if (!newsLoadFailed && newsStatusView != null) {
                newsStatusView.setVisibility(View.GONE);
                showCommentArea(NewsDetailTextFragment.this);
            }
            postHeightRefresh(NewsDetailTextFragment.this, 30L);
            DPWidgetNewsParams widgetParams = newsModel.widgetParams;
            if (widgetParams != null && widgetParams.mListener != null) {
                widgetParams.mListener.onDPNewsDetailLoad();
            }
        }
    };

    /**
     * Works like scrollListener for the comment section, but never touches the bottom bar.
     */
    public WebProgressListener commentScrollListener = new WebProgressListener() {
        @Override
        public void onProgress(int progress) {
            if (progress > 90 && !commentLoadFailed && commentStatusView != null) {
                commentStatusView.setVisibility(View.GONE);
                postHeightRefresh(NewsDetailTextFragment.this, 30L);
            }
        }

        @Override
        public void onError(String url, int errorCode, String description) {
            LogHelper.logThrowable(description, LogHelper.newBuilderConcatInt("comment load error: ", errorCode, ", "), "DPNewsDetailTextFrag", null);
            if (url != null && url.equals(newsModel.getCommentUrl())) {
                commentLoadFailed = true;
                if (commentStatusView != null) {
                    commentStatusView.oooOo000();
                }
                postHeightRefresh(NewsDetailTextFragment.this, 30L);
            }
        }

        @Override
        public void onPageFinished(String url) {
            if (!commentLoadFailed && commentStatusView != null) {
                commentStatusView.setVisibility(View.GONE);
            }
            postHeightRefresh(NewsDetailTextFragment.this, 30L);
        }
    };

    public ToastListener commentJsListener = new ToastListener() {
        @Override
        public void onRemoved(String name, BridgeMessage message) {
            // jumpToPage with pageName replyDetail opens a reply page built from the message url
            // and pageMeta.replyCount. Example: data {pageName: replyDetail, url: u, pageMeta:
            // {replyCount: 3}} opens u with a count of 3.
            if ("jumpToPage".equals(name)) {
                String pageName = JsonUtils.getString(message.data, "pageName");
                if ("replyDetail".equals(pageName)) { // 打开回复详情
                    String url = JsonUtils.getString(message.data, "url");
                    int replyCount = JsonUtils.getInt(JsonUtils.getJsonObject(message.data, "pageMeta"), "replyCount");
                    ReplyDetailFragment replyDetailFragment = ReplyDetailFragment.create(isBackClicked(),
                            newsModel.feedItem, newsModel.category, url, replyCount);
                    newsModel.getPageSource();
                    // Swipe-back is turned on both by the flag and, when its layout already
                    // exists, directly on the layout.
                    replyDetailFragment.swipeEnabled = true;
                    DPSwipeBackLayout swipeBackLayout = replyDetailFragment.swipeBackLayout;
                    if (swipeBackLayout != null) {
                        swipeBackLayout.setEnableGesture(true);
                    }
                    replyDetailFragment.listener = new DrawCommentFragment.ReplyDetailListener() {
                        @Override
                        public void onReplyDetailShow(ReportItem view) {
                            if (view instanceof ReplyDetailFragment) {
                                NewsDetailTextFragment.this.replyDetailFragment = (ReplyDetailFragment) view;
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) getActivity()).o0OOO0oo(false);
                            }
                        }

                        @Override
                        public void onReplyDetailDismiss(ReportItem view) {
                            if (view instanceof ReplyDetailFragment) {
                                if (NewsDetailTextFragment.this.replyDetailFragment != null) {
                                    NewsDetailTextFragment.this.replyDetailFragment = null;
                                }
                            }
                            if (getActivity() instanceof DPNewsDetailActivity) {
                                ((DPNewsDetailActivity) getActivity()).o0OOO0oo(true);
                            }
                        }
                    };
                    // Shown inside the detail container, under this fragment's tag.
                    replyDetailFragment.show(getFragmentManager(), getTagName(), R.id.ttdp_detail_text_container);
                }
            } else if ("refreshWebviewHeight".equals(name)) { // 评论区刷新布局信息
                // The comment page asks for a new layout pass, so a refresh is posted after 50 ms.
                postHeightRefresh(NewsDetailTextFragment.this, 50L);
            }
        }

        @Override
        public void onAdded(String name, BridgeMessage message) {
        }
    };

    public ToastListener jsBridgeListener = new ToastListener() {
        @Override
        public void onRemoved(String name, BridgeMessage message) {
            // Answers the page with a fold height in dp: two screen heights, minus the status bar,
            // 48 dp and 85 dp, minus each ad container's height (200 dp when that height is 30 dp
            // or less). Example at 3 px per dp: 4000 − 80 − 144 − 255 = 3521, minus 600 for an
            // empty slot and 750 for a 750 px ad, gives 2171 px, about 724 dp.
            if ("getArticleFoldHeight".equals(name)) {
                if (!TextUtils.isEmpty(message.callbackId)) {
                    ScreenUtils2.initScreenSize(getContext());
                    int foldHeight = ScreenUtils2.screenHeight * 2 -
                            ScreenUtils2.getStatusBarHeight(getContext()) -
                            ScreenUtils2.dp2px(48.0F) - ScreenUtils2.dp2px(85.0F);
                    int preHeight = ScreenUtils2.dp2px(200.0F);
                    int btnHeight = ad1Container.getMeasuredHeight() > ScreenUtils2.dp2px(30.0F) ? ad1Container.getMeasuredHeight() : preHeight;
                    foldHeight -= btnHeight;

                    btnHeight = ad2Container.getMeasuredHeight() > ScreenUtils2.dp2px(30.0F) ? ad2Container.getMeasuredHeight() : preHeight;
                    foldHeight -= btnHeight;

                    // The visible rect is captured here for updateReadPercent, before the refresh
                    // post.
                    newsWebView.getLocalVisibleRect(visibleRect);
                    postHeightRefresh(NewsDetailTextFragment.this, 50L);
                    String callbackId = message.callbackId;
                    Integer height = ScreenUtils2.px2dp(foldHeight);
                    JSONObject params = null;
                    if (!TextUtils.isEmpty("height") && height != null) {
                        params = new JSONObject();
                        try {
                            params.putOpt("height", height);
                        } catch (Throwable t) {
                        }
                    }
                    if (newsJsBridge != null) {
                        // The reply carries code 0, the page's callback id and {height}; if
                        // building the JSON throws, onResult receives null.
                        String response = null;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("code", 0);
                            json.put("__callback_id", callbackId);
                            json.put("__params", params);
                            response = json.toString();
                        } catch (Throwable t) {
                        }
                        newsJsBridge.onResult(response);
                    }
                }
                // The luck listener hears that loading is over whenever the page asks this
                // question, even when there is no callback id.
                if (AppContextHolder.luckListener != null) {
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("group_id", newsModel.feedItem.groupId);
                    extra.put("category_name", newsModel.category);
                    extra.put("enter_from", detailLog.getEnterFrom());
                    AppContextHolder.luckListener.onDPNewsDetailLoadingOver(extra);
                }
            } else if ("syncTotalHeight".endsWith(name)) {
                try {
                    // A missing totalHeight is stored as 0, and updateReadPercent then relies on
                    // the content height alone.
                    totalHeight = JsonUtils.getIntOrDefault(message.data, "totalHeight", 0);
                } catch (Throwable t) {
                }
            } else if ("trackEvent".equals(name)) {
                // Forwards a page tracking event. click_detail posts a refresh before the
                // empty-name check. Every key in params is copied into the tracker, click_detail
                // adds group, item, source and origin fields, and feed_detail_load adds the
                // category.
                JSONObject trackData = message.data;
                if (trackData != null) {
                    String event = JsonUtils.getString(trackData, "event");
                    if ("click_detail".equals(event)) {
                        postDelayedRefresh(50L);
                    }
                    if (TextUtils.isEmpty(event)) {
                        return;
                    }
                    JSONObject eventParams = JsonUtils.getJsonObject(message.data, "params");
                    HashMap<String, Object> extra = new HashMap<>();
                    if (newsModel.widgetParams != null) {
                        extra.put("end_type", newsModel.widgetParams.mIsOutside ? "outside" : "inside");
                    }
                    String columnName = newsModel.category;
                    String launchSource = newsModel.getPageSource();
                    AdEventTracker tracker = new AdEventTracker(columnName, event, launchSource, extra);
                    if (eventParams != null && eventParams.length() > 0) {
                        Iterator<String> keys = eventParams.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            tracker.putParam(key, JsonUtils.getObject(eventParams, key));
                        }
                    }
                    if ("click_detail".equals(event)) {
                        tracker.putLong("group_id", newsModel.feedItem.groupId);
                        tracker.putLong("item_id", newsModel.feedItem.id);
                        tracker.putInt("group_source", newsModel.feedItem.groupSource);
                        tracker.putString("enter_from", detailLog.getEnterFrom());
                        if (!TextUtils.isEmpty(newsModel.category)) {
                            tracker.putString("category_name", newsModel.category);
                        }
                        if (newsModel.isFromGroup) {
                            tracker.putLong("from_gid", newsModel.fromGid);
                        }
                    }
                    if ("feed_detail_load".equals(event)) {
                        tracker.putString("category_name", newsModel.category);
                    }
                    tracker.send();
                }
            } else if ("getDynamicConfig".equals(name)) {
                try {
                    JSONObject fontJson = new JSONObject();
                    // Each color is checked with Color.parseColor; any value it rejects by
                    // throwing is replaced by the fixed default. The reply is {theme: {expandBtn:
                    // {bgColor, fontColor}}}.
                    String bgColor = DisplayConfig.getInstance().settings.bgColor;
                    try {
                        Color.parseColor(bgColor);
                    } catch (Throwable t) {
                        bgColor = "#ec494c";
                    }
                    JsonUtils.putValue(fontJson, "bgColor", bgColor);
                    String fontColor = DisplayConfig.getInstance().settings.fontColor;
                    try {
                        Color.parseColor(fontColor);
                    } catch (Throwable t) {
                        fontColor = "#ffffff";
                    }
                    JsonUtils.putValue(fontJson, "fontColor", fontColor);

                    JSONObject dataJson = new JSONObject();
                    JsonUtils.putValue(dataJson, "expandBtn", fontJson);

                    String callbackId = message.callbackId;
                    JSONObject params = null;
                    if (!TextUtils.isEmpty("theme")) {
                        params = new JSONObject();
                        try {
                            params.putOpt("theme", dataJson);
                        } catch (Throwable t) {
                        }
                    }
                    if (newsJsBridge != null) {
                        String response = null;
                        try {
                            JSONObject json = new JSONObject();
                            json.put("code", 0);
                            json.put("__callback_id", callbackId);
                            json.put("__params", params);
                            response = json.toString();
                        } catch (Throwable t) {
                        }
                        newsJsBridge.onResult(response);
                    }
                } catch (Throwable t) {
                }
            } else if ("docIsReady".equals(name)) {
                // The article page's ready message is also what hides the comment status view,
                // unless the comment load failed.
                if (!commentLoadFailed && commentStatusView != null) {
                    commentStatusView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onAdded(String name, BridgeMessage message) {

        }
    };

    /**
     * Set only by the related view's refresh path; onDestroy reads it to skip the exit-once call.
     */
    public boolean finishedByUser = false;
    /**
     * Makes the show report below a one-shot for this fragment.
     */
    public boolean hasSentShowEvent = false;
    /**
     * A StringValue whose text equals one of the two code ids places that ad. The listener removes
     * itself once both ads are placed. NullValue sends one show report when adFeedSwitch is 1.
     * Example: initData at 10000 ms and the event at 12500 ms give a duration of 2500.
     */
    public EndCardEventListener likeListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent event) {
            if (event instanceof StringValue) { // 广告数据就绪
                StringValue ad = (StringValue) event;
                if (firstAdCodeId != null && firstAdCodeId.equals(ad.text)) {
                    loadFirstAd();
                } else if (secondAdCodeId != null && secondAdCodeId.equals(ad.text)) {
                    loadSecondAd();
                }
                if (secondAdLoaded & firstAdLoaded) {
                    ListenerHub hub = ListenerHub.getInstance();
                    try {
                        hub.listeners.remove(this);
                    } catch (Throwable e) {
                    }
                }
            } else if (event instanceof NullValue) {
                if (!hasSentShowEvent) {
                    hasSentShowEvent = true;
                    boolean adFeedSwitch = DisplayConfig.getInstance().settings.adFeedSwitch == 1;
                    if (adFeedSwitch) {
                        EventReporter reporter = EventReporter.getInstance();
                        String pageSource = newsModel.getPageSource();
                        Map<String, Object> extraParams = newsModel.getExtraParams();
                        EventReporter.ReportData data = new EventReporter.ReportData();
                        data.type = 2;
                        data.pageSource = pageSource;
                        data.extraParams = extraParams;
                        data.url = WebUrlUtil.getUrl(newsWebView);
                        data.bgColor = AppContextHolder.appContext.getResources().getColor(R.color.ttdp_white_color);
                        data.feedItem = newsModel.feedItem;
                        data.categoryName = newsModel.category;
                        data.duration = SystemClock.elapsedRealtime() - loadStartTime;
                        reporter.report(data);
                    }
                }
            }
        }
    };

    /**
     * Sets the label and icon, then replaces the image's layout with the exact pixel size given; a
     * new LayoutParams is built on each call. A null holder is ignored.
     */
    public final void setupActionButton(ActionHolder handler, int resId, int textId, int imgWidth, int imgHeight) {
        if (handler == null) {
            return;
        }
        String text = getContext().getString(textId);
        handler.textView.setText(text);
        handler.imageView.setImageResource(resId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.width = imgWidth;
        params.height = imgHeight;
        handler.imageView.setLayoutParams(params);
    }

    /**
     * Example with scale 2, content height 1500 and totalHeight 1200: 3000 vs 2400, so webWidth is
     * 3000. With the scroller at or above the web view's top and visibleRect.bottom at 900, the
     * result is 30. Past the top, with measured height 1000 and internal scrollY 800, it is 60;
     * otherwise it is 0.
     */
    public final void updateReadPercent() {
        int offset = scrollerLayout.getOwnScrollY();
        int scrollHeight = newsWebView.getContentHeight();
        int webWidth = Math.round(newsWebView.getScale() * scrollHeight);

        // h5 同步过来的总高度
        int height = Float.valueOf(newsWebView.getScale() * totalHeight).intValue();

        // 文章内容总长度
        webWidth = Math.max(webWidth, height);
        // A floor of 1 keeps the divisions below from dividing by zero before any content is
        // measured.
        webWidth = webWidth > 0 ? webWidth : 1;
        int readPercent;

        if (offset >= 0 && offset <= newsWebView.getTop()) {
            readPercent = Math.round(visibleRect.bottom * 100.f / webWidth);
        } else if (offset > newsWebView.getTop() && newsWebView.getScrollY() > 0) {
            int measuredHeight = newsWebView.getMeasuredHeight();
            int scrollY = newsWebView.getScrollY();
            readPercent = Math.round((measuredHeight + scrollY) * 100.f / webWidth);
        } else {
            readPercent = 0;
        }
        // Only a larger value replaces the stored one, which is then clamped to 0..100, so
        // scrolling back up never lowers it.
        if (readPercent > this.readPercent) {
            this.readPercent = readPercent;
            if (this.readPercent < 0) {
                this.readPercent = 0;
            } else if (this.readPercent > 100) {
                this.readPercent = 100;
            }
        }
    }

    @Override
    public boolean canBackPress() {
        // With a reply page open, back closes that page and returns false; the next back is
        // allowed.
        if (replyDetailFragment != null) {
            replyDetailFragment.close();
            return false;
        }
        return true;
    }

    /**
     * Builds the like cell with the icon that matches the current state; clicks and touches both
     * go through uiHandler. When likes are off, a placeholder keeps the cell so the bar layout
     * does not change.
     */
    public final void setupLikeButton() {
        if (isLikeEnabled) {
            if (likeAnimHelper == null) {
                likeAnimHelper = JsonUtils.createDiggView(getActivity());
            }

            // 宽高都取 like_img_height
            likeImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            likeImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            if (newsModel.feedItem != null &&
                    (newsModel.feedItem.liked || ActionManager.getInstance().isLiked(newsModel.feedItem.groupId))) {
                setupActionButton(likeView, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text, likeImgWidth, likeImgHeight);
            } else {
                setupActionButton(likeView, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text, likeImgWidth, likeImgHeight);
            }
            addActionView(likeView);
            likeView.setOnTouchListener(uiHandler);
        } else {
            addActionView(new PlaceholderHolder(getContext()));
        }
    }

    public final void setupFavorButton() {
        if (isFavorEnabled) {
            favorImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            // feedItem.live holds the favored state, combined with the ActionManager record in the
            // same way as the liked state.
            if (newsModel.feedItem != null && (newsModel.feedItem.live || ActionManager.getInstance().isFavored(newsModel.feedItem.groupId))) {
                setupActionButton(favorView, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorImgWidth, favorImgHeight);
            } else {
                setupActionButton(favorView, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorImgWidth, favorImgHeight);
            }
            addActionView(favorView);

            favorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedItem feedItem = newsModel.feedItem;
                    if (feedItem == null) {
                        return;
                    }
                    // Despite its name, timestamp holds the item's group id. The favor record is
                    // updated only for ids above 0, while the ActionRecord is sent either way.
                    long timestamp = newsModel.feedItem.groupId;
                    // 当前已收藏则取消收藏
                    boolean unfavor = feedItem.live || ActionManager.getInstance().isFavored(timestamp);
                    if (unfavor) {
                        setupActionButton(favorView, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text, favorImgWidth, favorImgHeight);
                        newsModel.feedItem.live = false;
                        ToastHelper.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_cancel_text), DPToastType.NONE);
                        ActionManager actionManager = ActionManager.getInstance();
                        if (timestamp > 0L) {
                            actionManager.updateFavor(false, String.valueOf(timestamp), 2);
                        }
                    } else {
                        setupActionButton(favorView, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text, favorImgWidth, favorImgHeight);
                        newsModel.feedItem.live = true;
                        ToastHelper.show(getActivity(), getResources().getString(R.string.ttdp_news_favor_success_text), DPToastType.NONE);
                        ActionManager actionManager = ActionManager.getInstance();
                        if (timestamp > 0L) {
                            actionManager.updateFavor(true, String.valueOf(timestamp), 2);
                        }
                    }
                    ActionRecord record = new ActionRecord();
                    record.groupId = timestamp;
                    // Like the like record, the flag is the new state after the toggle.
                    record.flag = !unfavor;
                    record.send();
                    // The host listener is told only when the logger exists and isValid returns
                    // true, and only while favor is enabled; is_favor carries the new state.
                    if (detailLog == null || !detailLog.isValid()) {
                        return;
                    }
                    if (newsModel != null && newsModel.widgetParams != null && newsModel.widgetParams.mListener != null && isFavorEnabled) {
                        HashMap<String, Object> extra = new HashMap<>();
                        extra.put("group_id", newsModel.feedItem.groupId);
                        extra.put("title", newsModel.feedItem.title);
                        extra.put("content_type", newsModel.feedItem.getKindName());
                        LogHelper.putVideoDuration(newsModel.feedItem, extra, "video_duration");
                        LogHelper.putVideoSize(newsModel.feedItem, extra, "video_size");
                        extra.put("category", newsModel.feedItem.sourceType);
                        if (newsModel.feedItem.promoCard != null) {
                            extra.put("author_name", newsModel.feedItem.promoCard.subtitle);
                        }
                        extra.put("is_stick", newsModel.feedItem.expanded);
                        extra.put("cover_list", newsModel.feedItem.images);
                        extra.put("is_favor", newsModel.feedItem.live);
                        newsModel.widgetParams.mListener.onDPNewsFavor(extra, new NewsEventParams(newsModel.feedItem, newsModel.category));
                    }
                }
            });
        } else {
            addActionView(new PlaceholderHolder(getContext()));
        }
    }

    public final void setupShareButton() {
        if (isShareEnabled) {
            shareImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
            shareImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_height);
            setupActionButton(shareView, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text, shareImgWidth, shareImgHeight);
            addActionView(shareView);

            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is created once and reused, while its listener is replaced on
                    // each tap. privacy_setting opens the privacy settings screen and copy_link
                    // copies the item's URL.
                    if (shareDialog == null) {
                        Activity activity = getActivity();
                        shareDialog = new ShareDialog(activity);
                    }
                    shareDialog.listener = new ShareDialog.ShareListener() {
                        @Override
                        public void onShareItem(String item) {
                            switch (item) {
                                case "privacy_setting":
                                    DPPrivacySettingActivity.o0oooOO0();
                                    break;
                                case "copy_link":
                                    try {
                                        if (newsModel.feedItem == null) return;
                                        // Copy link copies the item's url and does nothing
                                        // when it is empty.
                                        String url = newsModel.feedItem.url;
                                        if (TextUtils.isEmpty(url)) return;
                                        AppUtils.copyToClipboard(AppContextHolder.appContext, url);
                                        ToastHelper.show(getActivity(), AppContextHolder.appContext.getResources().getString(R.string.ttdp_str_copy_success),
                                                DPToastType.NONE);
                                    } catch (Throwable t) {

                                    }
                                    break;
                            }
                        }
                    };
                    // The copy-link entry is hidden, report is shown only when there is an item,
                    // and any report entry is then removed from the item list before the dialog
                    // opens.
                    shareDialog.setShowCopyLink(false);
                    shareDialog.setShowReport(newsModel.feedItem != null);
                    List<String> items = shareDialog.items;
                    if (items != null) {
                        items.remove("report");
                    }
                    shareDialog.show();
                }
            });
        } else {
            addActionView(new PlaceholderHolder(getContext()));
        }
    }

    /**
     * Zero width with weight 1 makes the cells share the bar's width equally; the height comes
     * from the like layout dimen.
     */
    public final void addActionView(FrameLayout container) {
        if (container == null) {
            return;
        }
        LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(0,
                getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height));
        bottomLayoutParams.weight = 1.0F;
        container.setLayoutParams(bottomLayoutParams);

        bottomLayout.addView(container); // 底部用户交互icon
    }

    /**
     * The item's expanded flag marks a pinned item (see the original comment). This reads feedItem
     * directly, so it needs a non-null item.
     */
    public final boolean isStickNews() {
        return newsModel.feedItem.expanded; // 置顶新闻
    }

    @Override
    public void onStart() {
        // Every start posts a related-news request after 100 ms through the shared handler, so
        // onDestroy cancels it if it is still pending; pinned items skip it. presenter must be a
        // NewsRelatedPresenter, as createRelatedWidget builds it.
        super.onStart();
        if (!isStickNews()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((NewsRelatedPresenter) presenter).loadRelatedNews();
                }
            }, 100L);
        }
    }

    @Override
    public void onRelatedDataLoaded(List resultList) {
        // Results that arrive after the fragment or its activity has gone away are dropped;
        // otherwise the list is shown and a refresh is posted after 50 ms.
        if (!isFragmentReady() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        relatedView.oO0OoOO(resultList);
        postDelayedRefresh(50L);
    }

    @Override
    public void onSearchWordsLoaded(List wordList) {
        if (!isFragmentReady() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The section becomes visible only for a non-null, non-empty list, but a refresh is posted
        // in every case.
        if (wordList != null && !wordList.isEmpty()) {
            searchRecyclerView.setVisibility(View.VISIBLE);
            searchTitleView.setVisibility(View.VISIBLE);
            adapter.setItems(wordList);
        }
        postDelayedRefresh(50L);
    }

    @Override
    public BasePresenter createRelatedWidget() {
        NewsRelatedPresenter relatedPresenter = new NewsRelatedPresenter();
        relatedPresenter.params = newsModel;
        if (newsModel != null && newsModel.widgetParams != null) {
            relatedPresenter.channelId = newsModel.widgetParams.mRelatedAdCodeId; // 相关广告的 key
        }
        relatedPresenter.adInfo = relatedAdSlot;
        if (!isStickNews() && DisplayConfig.getInstance().settings.sideAdSwitch == 1) {
            if (relatedPresenter.params != null && relatedPresenter.params.feedItem != null) {
                // 请求相关搜索词
                VideoApi.getInstance();
                String categoryName = relatedPresenter.params.category;
                long groupId = relatedPresenter.params.feedItem.groupId;
                SuggestCallback callback = new SuggestCallback(relatedPresenter);
                NetworkRequest request = new NetworkRequest();
                request.url = LogHelper.buildUrl(new StringBuilder(), "/data/stream/article/search_suggest_words/v2/");
                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                request.addHeader("Salt", ApiKeyUtil.getSalt());
                String nonce = ApiKeyUtil.createNonce();
                // The server clock value divided by 1000 gives seconds; the same timestamp is used
                // for the signature and the timestamp parameter.
                String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
                String signature = ApiKeyUtil.sign(nonce, DevicePrivacy.secureKey, timestamp);
                HashMap map = LogHelper.mapOf("sdk_version", "2.9.1.8", "nonce", nonce);
                map.put("timestamp", timestamp);
                map.put("signature", signature);
                map.put("partner", DevicePrivacy.partner);
                map.put("access_token", TokenManager.getInstance().getAccessToken());
                map.put("gid", String.valueOf(groupId));
                map.put("category", categoryName);
                request.params = map;
                request.execute(new DataResponseHandler(callback));
            }
        }
        return relatedPresenter;
    }
}
