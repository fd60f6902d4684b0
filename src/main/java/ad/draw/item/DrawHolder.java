/*
 * Binds one video item of a list to its views and drives its playback and reporting. onCreateView
 * looks up the child views once; onBindView fills them from a FeedItem, resets per-item state and
 * requests the two attached ads. onAdShown, onAdHidden, onPause and onResume start, stop and
 * resume playback. The videoListener callbacks from DPPlayerView turn play, pause, continue,
 * completion and error into analytics events, host IDPDrawListener calls, luck-timer starts and
 * stops, and luck-listener calls. Flags such as userPaused, needResume, videoPrepared,
 * eventHelper.playReported and the two threshold flags carry state between these callbacks, and
 * onDestroyView releases the player, ad controllers and animations.
 */
package ad.draw.item;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.log.util.LogHelper;
import app.base.report.params.ReportHelper;
import dp.sdk.core.impl.base.like.anim.LikeAnimController;
import ad.draw.item.VideoPlayerListener;
import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.feed.bridge.AdMaterialHolder;
import app.ad.sdk.core.net.event.ListenerHub;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import dp.sdk.core.impl.main.event.AdLikeEvent;
import app.ui.image.ImageLoadRequest;
import dp.sdk.core.impl.main.interstitial.AdViewParams;
import dp.sdk.core.impl.main.listener.InterstitialListener;
import ad.event.AdEventTracker;
import ad.feed.material.ActionInfo;
import ad.feed.material.PromoCard;
import ad.feed.material.MediaInfo;
import ad.feed.material.FeedItem;
import ad.feed.material.CardGroup;
import ad.feed.material.VideoInfo;
import ad.request.AdApi;
import ad.request.VideoApi;
import dp.sdk.core.impl.main.net.TaskScheduler;
import dp.sdk.core.impl.main.pair.ExtraValue;
import dp.sdk.core.impl.main.param.ExtraParam;
import app.settings.remote.DisplayConfig;
import dp.sdk.core.impl.main.store.AdPlayHelperFactory;
import dp.sdk.core.impl.main.task.LuckTimer;
import dp.sdk.core.impl.main.utils.AdClickHandler;
import app.util2.AppContextHolder;
import app.util2.AppUtils;
import dp.sdk.core.impl.main.utils.Logger;
import app.util2.ScreenUtils2;
import dp.sdk.core.impl.main.utils.TextUtil;

/**
 * 视频Item
 */
public class DrawHolder extends BaseDrawAdHolder {
    // 错误提示
    public DPErrorView errorView;
    // 位置
    public int position;
    /**
     * Alpha animation from 1 to 0 over 300 ms with fill-after. onStarted creates it on first use
     * and reuses it, so the cover fades out and stays hidden until onBindView makes it visible
     * again.
     */
    public Animation fadeAnimation;
    // 评论
    public TextView commentCount;
    // 铃声
    public TextView ringtoneText;
    // 铃声点击标题
    public DPDrawRingtoneView ringtoneTitleView;
    // 搜索词汇
    public TextView searchWords;
    // 点赞
    public TextView likeCount;
    /**
     * Holds the search entry. onBindView sets its left and top margins from drawParams, or from
     * defaults when those are negative.
     */
    public LinearLayout topLeftContainer;
    // 复制链接
    public View copyLinkView;
    // 音乐布局
    public DPMusicLayout musicLayout;
    /**
     * Ad loaded through interstitialAdSlot in onBindView. attachAd places its view into
     * adContainer, and onDestroyView destroys it.
     */
    public AdController adLoader;
    public ImageView shareIcon;
    // 分享
    public TextView shareCount;
    // seek布局
    public DPDrawSeekLayout seekLayout;
    // 描述
    public TextView descText;
    // 进度条布局
    public DPDrawLineBar lineBar;
    /**
     * onBindView always hides this view.
     */
    public ImageView liveIcon;
    // 头像
    public DPCircleImage avatarView;
    // 点赞动画
    public DPLikeAnimLayout likeAnimLayout;
    // 点赞
    public DPLikeButton likeButton;
    // 音乐名称布局
    public LinearLayout musicNameLayout;
    // 视频封面
    public DPDrawCoverView coverView;
    // 控制布局
    public RelativeLayout controlLayout;
    public ImageView ringtoneIcon;
    public ImageView commentIcon;
    // 播放器
    public DPPlayerView playerView;
    /**
     * Set to no value anywhere in this class.
     */
    public Animation showAnimation;
    // 作者名
    public TextView nameText;
    /**
     * Container for the adLoader view. onBindView sizes it to two thirds of the screen width, and
     * onPause and onDestroyView empty it.
     */
    public FrameLayout adContainer;
    // 音乐名称
    public DPMarqueeView musicNameView;
    // 数据
    public FeedItem item;
    // 跳转搜索的布局
    public LinearLayout searchLayout;
    /**
     * Ad loaded through drawAdSlot in onBindView. showAd gives it a DrawAdItem2 listener and shows
     * it on the widget's ad host.
     */
    public AdController adController;
    // 播放按钮
    public ImageView playIcon;
    /**
     * Selects reporting names through ReportHelper and switches several branches: 1 and 11 pick
     * AppContextHolder.luckListenerAlt, 2 makes openAuthorPage finish the Activity, and any value
     * other than 0 turns canShowAd off.
     */
    public int feedType = 0;
    // 重试次数
    public int retryCount = 0;
    /**
     * Volatile because the runnable that startPlay posts to lineBar reads it later. onPrepared and
     * onStarted set it to true, so the loading bar appears only while it is still false after 300
     * ms.
     */
    public volatile boolean videoPrepared = false;
    // 页面不可见时，是否需要恢复播放
    public volatile boolean needResume = false;
    /**
     * startPlay sets this to true. onPause, onAdHidden and onBindView set it back to false.
     * onStarted only reports the play and fades the cover while it is true; otherwise it calls
     * playerView.ooOoo() and returns.
     */
    public boolean userPaused = false;
    /**
     * Set after a type -42 progress-size event and cleared in onStarted. A later type -41 event is
     * only reported while this is true, so a continue event always follows a pause.
     */
    public boolean pausedByEvent = false;
    /**
     * Holds the category, scene and common params used for every AdEventTracker. Its playReported
     * flag lets onStarted send only one play event and lets reportProgress send an over event only
     * after a play was reported.
     */
    public ObserverCallback eventHelper = new ObserverCallback();
    // 最大进度
    public long maxProgress = 0L;
    // 上一次播放的进度
    public long lastWatched = -1L;
    /**
     * When true, onResume does not call startPlay, showAd returns at once, and onProgress calls
     * playerView.o0OoOo() whenever playerView.O00O00() holds.
     */
    public boolean autoPlayEnabled = false;
    /**
     * Makes checkPlayDuration trigger showAd at most once. onBindView and onPause reset it.
     */
    public boolean progressReported = false;
    /**
     * Makes reportWatchPercent trigger attachAd at most once. onBindView and onPause reset it.
     */
    public boolean finishReported = false;
    /**
     * While true, onProgress skips both watch-threshold checks. onBindView and onPause reset it.
     */
    public boolean commentsShown = false;
    /**
     * Computed in onBindView. When true, interstitialListener is registered with AdViewParams.
     */
    public boolean canShowAd = false;
    /**
     * Empty implementation that relies on the interface defaults. onBindView registers it with
     * AdViewParams when canShowAd is true.
     */
    public InterstitialListener interstitialListener = new InterstitialListener() {};

    /**
     * Shared by ringtoneText and ringtoneIcon. Both steps run only for ringtone items: it first
     * sends ringtone_button_click, then opens the ringtone action through DPBrowserActivity when
     * ringtoneInfo is present.
     */
    public View.OnClickListener ringtoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (DrawHolder.this.isRingtoneItem()) {
                ObserverCallback eventHelper = DrawHolder.this.eventHelper;
                FeedItem item = DrawHolder.this.item;
                if (item != null) {
                    AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                            "ringtone_button_click", eventHelper.scene, eventHelper.params);
                    tracker.addParam("category_server", item.categoryServer);
                    tracker.addNumberParam("group_id", item.groupId);
                    tracker.addNumberParam("item_id", item.itemId);
                    tracker.addSourceParam("group_source", item.groupSource);
                    tracker.send();
                }
            }
            if (DrawHolder.this.isRingtoneItem()) {
                ActionInfo ringtoneInfo = DrawHolder.this.item.ringtoneInfo;
                if (ringtoneInfo != null) {
                    DPBrowserActivity.o0oooOO0(ringtoneInfo.action);
                }
            }
        }
    };

    /**
     * Shared by shareCount and shareIcon. It only forwards the view and the bound item to the
     * widget's item listener; the holder itself does nothing more.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
            if (callback != null) {
                FeedItem item = DrawHolder.this.item;
                ((DrawWidget$ItemListener) callback).onShareClick(v, item);
            }
        }
    };

    /**
     * Shared by commentCount and commentIcon. When a widget listener exists, it builds a
     * DrawCommentFragment of the same fragment kind as the host and places it into the host's
     * comment frame. It then sends enter_comment and calls the host's onDPClickComment. The
     * tracking and the host call still run when dataCallback is null.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DrawItemAdapter.DrawListener dataCallback = DrawHolder.this.dataCallback;
            if (dataCallback != null) {
                FeedItem item = DrawHolder.this.item;
                DrawWidget$ItemListener listener = (DrawWidget$ItemListener) dataCallback;
                boolean supportFragment = listener.this$0.isSupportFragment();
                int count = item.commentCount;
                String commentUrl = item.commentUrl;
                long groupId = item.groupId;
                DrawWidget widget = listener.this$0;
                String category = widget.category;
                ReportConfig reportConfig = widget.reportConfig;
                Map map = reportConfig != null ? reportConfig.extraParams : null;
                // An empty comment URL falls back to VideoApi.buildCommentUrl with the widget
                // category and groupId. Either URL then gets the common parameters appended before
                // it goes into the bundle.
                String url = TaskScheduler.appendCommonParams(TextUtils.isEmpty(commentUrl)
                        ? VideoApi.buildCommentUrl(category, groupId)
                        : commentUrl);
                DrawCommentFragment commentFragment = new DrawCommentFragment(map);
                // Creates only the fragment kind the host uses: support fragments through
                // getFragment, platform fragments through getFragment2. The arguments below go to
                // whichever one exists.
                if (supportFragment) {
                    commentFragment.getFragment();
                } else {
                    commentFragment.getFragment2();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("key_count", count);
                bundle.putString("key_url", url);
                Fragment fragment = commentFragment.fragment;
                if (fragment != null) {
                    fragment.setArguments(bundle);
                } else {
                    android.app.Fragment fragment2 = commentFragment.fragment2;
                    if (fragment2 != null) {
                        fragment2.setArguments(bundle);
                    }
                }
                commentFragment.feedItem = item;
                DrawWidget owner = listener.this$0;
                commentFragment.drawParams = owner.drawParams;
                commentFragment.category = owner.category;
                commentFragment.enterScene = owner.enterScene;
                commentFragment.extraParams = owner.extraParams;
                // CommentDismissListener gets the widget listener, so the widget can react when
                // the comment page closes.
                commentFragment.dismissListener = new CommentDismissListener(listener);
                // 在宿主页面中展示评论页
                if (owner.isSupportFragment()) {
                    Fragment hostFragment = listener.this$0.fragment;
                    if (hostFragment != null) {
                        FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // replace swaps out any earlier comment fragment in the same frame.
                        // commitAllowingStateLoss lets the commit go through even after the host
                        // has saved its state, where a plain commit would throw.
                        transaction.replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment(),
                                "dp_draw_comment_tag");
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    android.app.Fragment hostFragment = listener.this$0.fragment2;
                    if (hostFragment != null) {
                        hostFragment.getChildFragmentManager().beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(),
                                        "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }
            ObserverCallback eventHelper = DrawHolder.this.eventHelper;
            FeedItem item = DrawHolder.this.item;
            int feedType = DrawHolder.this.feedType;
            int tabIndex = DrawHolder.this.tabIndex;
            if (item != null) {
                String categoryName = ReportHelper.categoryName(feedType, tabIndex);
                String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
                String listName = ReportHelper.listEntrance(feedType, tabIndex);
                AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                        "enter_comment", eventHelper.scene, eventHelper.params);
                tracker.addParam("category_server", item.categoryServer);
                tracker.addNumberParam("group_id", item.groupId);
                tracker.addNumberParam("item_id", item.itemId);
                tracker.addSourceParam("group_source", item.groupSource);
                tracker.addParam("enter_from", sceneName);
                tracker.addParam("from_page", "detail_short_video_comment");
                tracker.addParam("category_name", categoryName);
                tracker.addParam("position", "detail");
                tracker.addParam("list_entrance", listName);
                tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
                tracker.addParam("component_type", ReportHelper.componentType(feedType));
                tracker.send();
            }
            // The host callback needs drawParams, its listener and a bound item. It only gets
            // group_id and category_name, which is less than the enter_comment event carries.
            if (DrawHolder.this.drawParams != null
                    && DrawHolder.this.drawParams.mListener != null
                    && DrawHolder.this.item != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("group_id", DrawHolder.this.item.groupId);
                params.put("category_name", ReportHelper.categoryName(DrawHolder.this.feedType, DrawHolder.this.tabIndex));
                DrawHolder.this.drawParams.mListener.onDPClickComment(params);
                LogHelper.logMap(params, new StringBuilder().append("onDPClickComment map = "),
                        "DrawHolder", null);
            }
        }
    };

    // 内部的点赞事件
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        // The like count text does no toggling itself; it clicks likeButton, so text and button
        // follow one path.
        @Override
        public void onClick(View v) {
            if (DrawHolder.this.likeButton != null) {
                DrawHolder.this.likeButton.performClick();
            }
        }
    };

    // 同步其他页面的点赞状态
    public EndCardEventListener endCardListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent e) {
            if (e instanceof AdLikeEvent) {
                AdLikeEvent event = (AdLikeEvent) e;
                if (event.groupId == DrawHolder.this.item.groupId) {
                    DrawHolder.this.item.liked = event.liked;
                    DrawHolder.this.item.diggCount = event.likeCount;
                    // setLiked is only called when the button's current state ooOO0oO differs from
                    // the event, which avoids replaying the button change when nothing changed.
                    // The count text is always rewritten.
                    if (DrawHolder.this.likeButton.ooOO0oO != event.liked) {
                        DrawHolder.this.likeButton.setLiked(event.liked);
                    }
                    DrawHolder.this.likeCount.setText(AppUtils.formatCount(DrawHolder.this.item.diggCount, 2));
                }
            }
        }
    };

    /**
     * 观察，视频播放某些状态下的行为
     */
    public VideoPlayerListener videoListener = new VideoPlayerListener() {
        // Only marks the item prepared, so the loading bar that startPlay posts stays hidden.
        @Override
        public void onPrepared() {
            DrawHolder.this.videoPrepared = true;
        }

        // Runs when playback starts. The widget is told first. Unless userPaused is set, playback
        // is stopped and nothing else happens. Otherwise the play is reported once per bind or
        // show, the luck timer and luck listener are notified, and the cover fades out.
        @Override
        public void onStarted() {
            DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
            if (callback != null) {
                ((DrawWidget$ItemListener) callback).startPlay();
            }
            if (!userPaused) {
                playerView.ooOoo();
                return;
            }
            DrawItemAdapter.DrawListener listener = DrawHolder.this.dataCallback;
            if (listener != null) {
                ((DrawWidget$ItemListener) listener).onAdShow(DrawHolder.this.item);
            }
            if (DrawHolder.this.musicLayout != null) {
                DrawHolder.this.musicLayout.o0Ooo00();
            }
            // Defaults to online_video when there is no widget listener. Only the value
            // cache_video also carries the widget's cacheReason; every other kind reports the
            // literal text null.
            String kind = "online_video";
            DrawItemAdapter.DrawListener listener1 = DrawHolder.this.dataCallback;
            if (listener1 != null) {
                kind = ((DrawWidget$ItemListener) listener1).categoryKind(DrawHolder.this.item);
            }
            String cacheReason = "null";
            if ("cache_video".equals(kind)) {
                DrawItemAdapter.DrawListener listener2 = DrawHolder.this.dataCallback;
                if (listener2 != null) {
                    cacheReason = ((DrawWidget$ItemListener) listener2).this$0.cacheReason;
                }
            }
            // rootId stays 0 without a widget listener. The root_id fields below are only added
            // when it is positive.
            long rootId = 0;
            DrawItemAdapter.DrawListener dataCallback1 = DrawHolder.this.dataCallback;
            if (dataCallback1 != null) {
                rootId = ((DrawWidget$ItemListener) dataCallback1).this$0.rootGroupId;
            }
            ObserverCallback eventHelper = DrawHolder.this.eventHelper;
            if (eventHelper != null) {
                FeedItem item = DrawHolder.this.item;
                int feedType = DrawHolder.this.feedType;
                int position = DrawHolder.this.position;
                int tabIndex = DrawHolder.this.tabIndex;
                boolean reported;
                // playReported is set before the event is sent, so a second onStarted on the same
                // bind is silent until onAdShown or onBindView clears the flag. For example,
                // resuming after a pause does not send another video_play.
                if (item == null || eventHelper.playReported) {
                    reported = false;
                } else {
                    eventHelper.playReported = true;
                    String categoryName = ReportHelper.categoryName(feedType, tabIndex);
                    String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
                    String listName = ReportHelper.listEntrance(feedType, tabIndex);
                    // video_play is used only at position 0 when feedType is non-zero or the item
                    // came from a feed; every other case sends video_play_draw. reportProgress
                    // mirrors this choice for video_over and video_over_draw.
                    String eventName = feedType != 0 && position == 0 || item.fromFeed && position == 0
                            ? "video_play" : "video_play_draw";
                    AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                            eventName, eventHelper.scene, eventHelper.params);
                    tracker.addParam("category_server", item.categoryServer);
                    tracker.addNumberParam("group_id", item.groupId);
                    tracker.addNumberParam("item_id", item.itemId);
                    tracker.addSourceParam("group_source", item.groupSource);
                    tracker.addParam("category_name", categoryName);
                    tracker.addParam("enter_from", sceneName);
                    tracker.addParam("position", "detail");
                    tracker.addParam("list_entrance", listName);
                    tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
                    tracker.addParam("component_type", ReportHelper.componentType(feedType));
                    tracker.addParam("video_play_type", kind);
                    tracker.addParam("cache_play_reason", cacheReason);
                    // Non-legacy items get root_id and impr_count_from_root_gid only when rootId
                    // is positive. Legacy-template items instead carry one extra key-value pair.
                    if (!item.isLegacyTemplate() && rootId > 0L) {
                        tracker.addParam("root_id", String.valueOf(rootId));
                        tracker.addParam("impr_count_from_root_gid", String.valueOf(item.impressionCount));
                    }
                    if (item.isLegacyTemplate()) {
                        ExtraParam[] extras = new ExtraParam[1];
                        extras[0] = new ExtraValue(item.extraKey, item.extraValue);
                        tracker.setExtraItems(extras);
                    }
                    tracker.send();
                    reported = true;
                }
                // Host and luck listeners are called only when the play event was actually sent,
                // so they see the same once-per-bind rule.
                if (reported) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("group_id", DrawHolder.this.item.groupId);
                    params.put("category_name", ReportHelper.categoryName(DrawHolder.this.feedType, DrawHolder.this.tabIndex));
                    params.put("extra", DrawHolder.this.item.extra);
                    params.put("title", DrawHolder.this.item.title);
                    params.put("content_type", DrawHolder.this.item.getContentType());
                    LogHelper.putMapValueLong(DrawHolder.this.item, params, "video_duration");
                    LogHelper.putMapValue(DrawHolder.this.item, params, "video_size");
                    params.put("category", DrawHolder.this.item.categoryName);
                    PromoCard authorInfo = DrawHolder.this.item.promoCard;
                    if (authorInfo != null) {
                        params.put("author_name", authorInfo.subtitle);
                    }
                    params.put("is_stick", DrawHolder.this.item.sticky);
                    params.put("cover_list", DrawHolder.this.item.images);
                    if (DrawHolder.this.drawParams != null
                            && DrawHolder.this.drawParams.mListener != null) {
                        DrawHolder.this.drawParams.mListener.onDPVideoPlay(params);
                        LogHelper.logMap(params, new StringBuilder().append("onDPVideoPlay map = "),
                                "DrawHolder", null);
                    }
                    // The luck timer is started only when it is not already running and
                    // timerHolder.finished is false. Once a video has completed, later plays do
                    // not restart it.
                    DrawItemAdapter.DrawListener callback1 = DrawHolder.this.dataCallback;
                    if (callback1 != null) {
                        TimerHolder timerHolder = ((DrawWidget$ItemListener) callback1).this$0.timerHolder;
                        if (timerHolder != null) {
                            LuckTimer timer = timerHolder.timer;
                            if (timer != null && !timer.isRunning() && !timerHolder.finished) {
                                timerHolder.timer.start("onVideoPlay");
                            }
                        }
                    }
                    // feedType 1 and 11 route to the alternate luck listener; all other types use
                    // the default one. onCompleted, onProgressSize and reportProgress choose the
                    // same way.
                    IDPLuckListener luckListener = DrawHolder.this.feedType == 1
                            || DrawHolder.this.feedType == 11
                            ? AppContextHolder.luckListenerAlt : AppContextHolder.luckListener;
                    if (luckListener != null) {
                        luckListener.onDPVideoPlay(params);
                    }
                }
            }
            // Clears any earlier pause state and marks the item prepared, so the delayed loading
            // bar from startPlay stays hidden.
            DrawHolder.this.pausedByEvent = false;
            DrawHolder.this.videoPrepared = true;
            DrawHolder.this.lineBar.o0Ooo00();
            DrawHolder.this.coverView.clearAnimation();
            if (DrawHolder.this.fadeAnimation == null) {
                DrawHolder.this.fadeAnimation = new AlphaAnimation(1F, 0F);
                DrawHolder.this.fadeAnimation.setFillAfter(true);
                DrawHolder.this.fadeAnimation.setDuration(300L);
            }
            // The listener is reset on each start. After the fade ends the cover is set to GONE
            // and its animation cleared, so it no longer covers the player.
            DrawHolder.this.fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    DrawHolder.this.coverView.setVisibility(View.GONE);
                    DrawHolder.this.coverView.clearAnimation();
                }
            });
            DrawHolder.this.coverView.startAnimation(DrawHolder.this.fadeAnimation);
        }

        // Marks completion, sends the completion callbacks, finishes the luck timer and tells the
        // widget listener. The params map is still passed to the host and luck listeners when item
        // is null, in that case empty.
        @Override
        public void onCompleted() {
            // Integer.MAX_VALUE is a completion marker: onProgress and reportProgress never
            // overwrite it, and reportProgress then computes percent as 100 through its min(…,
            // 100) clamp.
            DrawHolder.this.maxProgress = Integer.MAX_VALUE;
            HashMap<String, Object> params = new HashMap<>();
            if (DrawHolder.this.item != null) {
                params.put("group_id", DrawHolder.this.item.groupId);
                params.put("extra", DrawHolder.this.item.extra);
                if (DrawHolder.this.eventHelper != null) {
                    params.put("category_name", ReportHelper.categoryName(DrawHolder.this.feedType, DrawHolder.this.tabIndex));
                }
                params.put("title", DrawHolder.this.item.title);
                params.put("content_type", DrawHolder.this.item.getContentType());
                LogHelper.putMapValueLong(DrawHolder.this.item, params, "video_duration");
                LogHelper.putMapValue(DrawHolder.this.item, params, "video_size");
                params.put("category", DrawHolder.this.item.categoryName);
                PromoCard authorInfo = DrawHolder.this.item.promoCard;
                if (authorInfo != null) {
                    params.put("author_name", authorInfo.subtitle);
                }
                params.put("is_stick", DrawHolder.this.item.sticky);
                params.put("cover_list", DrawHolder.this.item.images);
            }
            if (DrawHolder.this.drawParams != null
                    && DrawHolder.this.drawParams.mListener != null) {
                DrawHolder.this.drawParams.mListener.onDPVideoCompletion(params);
                LogHelper.logMap(params, new StringBuilder().append("onDPVideoCompletion map = "),
                        "DrawHolder", null);
            }
            DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
            if (callback != null) {
                TimerHolder timerHolder = ((DrawWidget$ItemListener) callback).this$0.timerHolder;
                if (timerHolder != null) {
                    // Setting finished stops onStarted and the -41 branch from starting this timer
                    // again.
                    timerHolder.finished = true;
                    LuckTimer timer = timerHolder.timer;
                    if (timer != null) {
                        timer.stop("onVideoComplete");
                    }
                }
            }

            IDPLuckListener luckListener = DrawHolder.this.feedType == 1
                    || DrawHolder.this.feedType == 11 ? AppContextHolder.luckListenerAlt
                    : AppContextHolder.luckListener;
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(params);
            }
            DrawItemAdapter.DrawListener callback1 = DrawHolder.this.dataCallback;
            if (callback1 != null) {
                ((DrawWidget$ItemListener) callback1).onCompletion(false);
            }
        }

        // Retries once for error codes -9999, -9997 and -9959, and for -9990 when the item has no
        // video info. For example, the first -9999 raises retryCount from 0 to 1 and asks VideoApi
        // for a fresh video model; a second failure shows the error view and reports progress. Any
        // other code shows the error view at once. onBindView resets retryCount.
        @Override
        public void onError(int err, String errMsg, Throwable e) {
            boolean nullVideoInfo = err == -9990 && DrawHolder.this.item.video == null;
            boolean needRetry = err == -9999 || err == -9997
                    || err == -9959 || nullVideoInfo;
            if (needRetry && DrawHolder.this.retryCount < 1) {
                DrawHolder.this.retryCount++;
                // Without material info there is nothing to request again, so this falls back to
                // the error view even though a retry was counted.
                if (DrawHolder.this.item != null
                        && DrawHolder.this.item.materialInfo != null) {
                    VideoApi.getInstance().requestVideoModel(
                            DrawHolder.this.scene,
                            DrawHolder.this.item.materialInfo,
                            new VideoPlayCallback(DrawHolder.this));
                } else {
                    DrawHolder.this.errorView.o0Ooo00(true);
                    DrawHolder.this.reportProgress();
                }
            } else {
                DrawHolder.this.errorView.o0Ooo00(true);
                DrawHolder.this.reportProgress();
            }
        }

        // Forwards the decoded video size to the cover, which onBindView first sized from the
        // item's VideoInfo.
        @Override
        public void onSizeChanged(int sw, int sh) {
            if (DrawHolder.this.coverView != null) {
                DrawHolder.this.coverView.o0Ooo00(sw, sh);
            }
        }

        // Only types -42 and -41 are acted on. -42 sends shortvideo_pause, calls the host and luck
        // listeners with the current position, stops the luck timer, reports progress and sets
        // pausedByEvent. -41 sends shortvideo_continue and restarts the timer, but only after an
        // earlier -42.
        @Override
        public void onProgressSize(int type, int size) {
            if (type == -42) {
                // category_name in the host map is empty when eventHelper is null; otherwise it
                // uses the same ReportHelper value as the event.
                String kind = DrawHolder.this.eventHelper == null ? "" : ReportHelper.categoryName(DrawHolder.this.feedType, DrawHolder.this.tabIndex);
                ObserverCallback eventHelper = DrawHolder.this.eventHelper;
                if (eventHelper != null) {
                    FeedItem item = DrawHolder.this.item;
                    int feedType = DrawHolder.this.feedType;
                    int tabIndex = DrawHolder.this.tabIndex;
                    if (item != null) {
                        String categoryName = ReportHelper.categoryName(feedType, tabIndex);
                        String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
                        String listName = ReportHelper.listEntrance(feedType, tabIndex);
                        AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                                "shortvideo_pause", eventHelper.scene, eventHelper.params);
                        tracker.addParam("category_server", item.categoryServer);
                        tracker.addNumberParam("group_id", item.groupId);
                        tracker.addNumberParam("item_id", item.itemId);
                        tracker.addSourceParam("group_source", item.groupSource);
                        tracker.addParam("category_name", categoryName);
                        tracker.addParam("enter_from", sceneName);
                        tracker.addParam("position", "detail");
                        tracker.addParam("list_entrance", listName);
                        tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
                        tracker.addParam("component_type", ReportHelper.componentType(feedType));
                        tracker.send();
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("group_id", DrawHolder.this.item.groupId);
                params.put("category_name", kind);
                params.put("duration", DrawHolder.this.playerView == null ? 0 : DrawHolder.this.playerView.getCurrentPosition());
                params.put("extra", DrawHolder.this.item.extra);
                params.put("title", DrawHolder.this.item.title);
                params.put("content_type", DrawHolder.this.item.getContentType());
                LogHelper.putMapValueLong(DrawHolder.this.item, params, "video_duration");
                LogHelper.putMapValue(DrawHolder.this.item, params, "video_size");
                params.put("category", DrawHolder.this.item.categoryName);
                PromoCard authorInfo = DrawHolder.this.item.promoCard;
                if (authorInfo != null) {
                    params.put("author_name", authorInfo.subtitle);
                }
                params.put("is_stick", DrawHolder.this.item.sticky);
                params.put("cover_list", DrawHolder.this.item.images);
                if (DrawHolder.this.drawParams != null
                        && DrawHolder.this.drawParams.mListener != null
                        && DrawHolder.this.item != null) {
                    DrawHolder.this.drawParams.mListener.onDPVideoPause(params);
                    LogHelper.logMap(params, new StringBuilder().append("onDPVideoPause map = "),
                            "DrawHolder", null);
                }
                DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
                if (callback != null) {
                    TimerHolder timerHolder = ((DrawWidget$ItemListener) callback).this$0.timerHolder;
                    if (timerHolder != null) {
                        LuckTimer timer = timerHolder.timer;
                        if (timer != null) {
                            timer.stop("onVideoPause");
                        }
                    }
                }
                IDPLuckListener luckListener = DrawHolder.this.feedType == 1
                        || DrawHolder.this.feedType == 11
                        ? AppContextHolder.luckListenerAlt : AppContextHolder.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoPause(params);
                }
                // reportProgress here sends the over event with the watched time since the last
                // report, so each pause closes one watched segment.
                DrawHolder.this.reportProgress();
                DrawHolder.this.pausedByEvent = true;
            } else if (type == -41 && DrawHolder.this.pausedByEvent) {
                String kind = DrawHolder.this.eventHelper == null ? "" : ReportHelper.categoryName(DrawHolder.this.feedType, DrawHolder.this.tabIndex);
                ObserverCallback eventHelper = DrawHolder.this.eventHelper;
                if (eventHelper != null) {
                    FeedItem item = DrawHolder.this.item;
                    int feedType = DrawHolder.this.feedType;
                    int tabIndex = DrawHolder.this.tabIndex;
                    if (item != null) {
                        String categoryName = ReportHelper.categoryName(feedType, tabIndex);
                        String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
                        String listName = ReportHelper.listEntrance(feedType, tabIndex);
                        AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                                "shortvideo_continue", eventHelper.scene, eventHelper.params);
                        tracker.addParam("category_server", item.categoryServer);
                        tracker.addNumberParam("group_id", item.groupId);
                        tracker.addNumberParam("item_id", item.itemId);
                        tracker.addSourceParam("group_source", item.groupSource);
                        tracker.addParam("category_name", categoryName);
                        tracker.addParam("enter_from", sceneName);
                        tracker.addParam("position", "detail");
                        tracker.addParam("list_entrance", listName);
                        tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
                        tracker.addParam("component_type", ReportHelper.componentType(feedType));
                        tracker.send();
                    }
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("group_id", DrawHolder.this.item.groupId);
                params.put("category_name", kind);
                params.put("extra", DrawHolder.this.item.extra);
                params.put("title", DrawHolder.this.item.title);
                params.put("content_type", DrawHolder.this.item.getContentType());
                LogHelper.putMapValueLong(DrawHolder.this.item, params, "video_duration");
                LogHelper.putMapValue(DrawHolder.this.item, params, "video_size");
                params.put("category", DrawHolder.this.item.categoryName);
                PromoCard authorInfo = DrawHolder.this.item.promoCard;
                if (authorInfo != null) {
                    params.put("author_name", authorInfo.subtitle);
                }
                params.put("is_stick", DrawHolder.this.item.sticky);
                params.put("cover_list", DrawHolder.this.item.images);
                if (DrawHolder.this.drawParams != null
                        && DrawHolder.this.drawParams.mListener != null
                        && DrawHolder.this.item != null) {
                    DrawHolder.this.drawParams.mListener
                            .onDPVideoContinue(params);
                    LogHelper.logMap(params, new StringBuilder().append("onDPVideoContinue map = "),
                            "DrawHolder", null);
                }
                DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
                if (callback != null) {
                    TimerHolder timerHolder = ((DrawWidget$ItemListener) callback).this$0.timerHolder;
                    if (timerHolder != null) {
                        LuckTimer timer = timerHolder.timer;
                        // Same start rule as in onStarted: only when the timer is not running and
                        // the video has not completed.
                        if (timer != null && !timer.isRunning() && !timerHolder.finished) {
                            timerHolder.timer.start("onVideoPlay");
                        }
                    }
                }
                IDPLuckListener luckListener = DrawHolder.this.feedType == 1
                        || DrawHolder.this.feedType == 11
                        ? AppContextHolder.luckListenerAlt : AppContextHolder.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoContinue(params);
                }
            }
        }

        // Called as playback advances. It records the furthest position, mirrors it on the seek
        // bar, applies the resume rules and checks the two watch-percent thresholds.
        @Override
        public void onProgress(long currentPostion) {
            long maxPos = DrawHolder.this.maxProgress;
            // maxProgress only grows and is frozen at the completion marker. For example,
            // positions 3000 then 2000 after a seek back leave it at 3000.
            if (maxPos < currentPostion && maxPos != 2147483647L) {
                DrawHolder.this.maxProgress = currentPostion;
            }
            if (DrawHolder.this.seekLayout != null) {
                // The position is cast to int; onBindView sets the seek bar maximum to the item
                // duration times 1000 in the same units.
                DrawHolder.this.seekLayout.setProgress((int) currentPostion);
            }
            // needResume is set by onAdHidden and autoPlayEnabled by its owner; in both cases
            // playerView.o0OoOo() is called while playerView.O00O00() holds.
            if (DrawHolder.this.needResume) {
                if ((DrawHolder.this.playerView != null)
                        && DrawHolder.this.playerView.O00O00()) {
                    DrawHolder.this.playerView.o0OoOo();
                }
            }
            if (DrawHolder.this.autoPlayEnabled) {
                if (DrawHolder.this.playerView != null
                        && DrawHolder.this.playerView.O00O00()) {
                    DrawHolder.this.playerView.o0OoOo();
                }
            }
            if (!DrawHolder.this.commentsShown) {
                // Both checks read the seek bar progress, so they only work after onBindView set
                // its maximum. Each one fires at most once because of its own flag.
                DrawHolder.reportWatchPercent(DrawHolder.this, false);
                DrawHolder.checkPlayDuration(DrawHolder.this, false);
            }
        }
    };

    /**
     * Report category. When the constructor gets an empty category it falls back to
     * drawParams.mScene, or to an empty string without drawParams.
     */
    public String categoryName;
    public String scene;
    public int tabIndex;
    /**
     * Always cast to DrawWidget$ItemListener before use, so any other implementation would throw
     * ClassCastException at the first callback.
     */
    public DrawItemAdapter.DrawListener dataCallback;
    public DPWidgetDrawParams drawParams;
    public AdInfo drawAdSlot;
    public AdInfo interstitialAdSlot;
    public Map<String, Object> commonParams;

    /**
     * Stores the widget configuration and primes eventHelper with the category, scene and common
     * params. onBindView repeats the init for each item. The adSlot argument is not stored.
     */
    public DrawHolder(int feedType, DrawItemAdapter.DrawListener callback, DPWidgetDrawParams params,
                      int tabIndex, String category, String scene, AdInfo adSlot,
                      AdInfo drawAdSlot, AdInfo interstitialAdSlot,
                      Map<String, Object> commonParams) {
        this.feedType = feedType;
        this.categoryName = category;
        this.scene = scene;
        this.tabIndex = tabIndex;
        this.dataCallback = callback;
        this.drawParams = params;
        this.drawAdSlot = drawAdSlot;
        this.interstitialAdSlot = interstitialAdSlot;
        this.commonParams = commonParams;
        if (TextUtils.isEmpty(category)) {
            this.categoryName = drawParams == null ? "" : drawParams.mScene;
        }
        eventHelper.init(this.categoryName, this.scene, this.commonParams);
    }

    /**
     * Tells the host listener about a like change with group_id and, when eventHelper exists,
     * category_name. Nothing happens without drawParams, its listener or a bound item.
     */
    public static void notifyClickLike(DrawHolder dpDrawHolder, boolean status) {
        if (dpDrawHolder.drawParams != null && dpDrawHolder.drawParams.mListener != null && dpDrawHolder.item != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("group_id", dpDrawHolder.item.groupId);
            if (dpDrawHolder.eventHelper != null) {
                params.put("category_name", ReportHelper.categoryName(dpDrawHolder.feedType, dpDrawHolder.tabIndex));
            }
            dpDrawHolder.drawParams.mListener.onDPClickLike(status, params);
            Logger.debug("DrawHolder", "onDPClickLike isLike = "
                    + status + ", map = " + params.toString(), null);
        }
    }

    /**
     * Triggers showAd once the watched share of the video reaches the remote reportPercent. For
     * example, progress 9000 of duration 20000 gives 9000*100/20000 = 45, which fires at a
     * threshold of 45 but not 50. A threshold of 0 or below disables this check, and onAdShown
     * then calls showAd directly. A duration of 0 yields 0 percent.
     */
    public static void checkPlayDuration(DrawHolder drawHolder, boolean isStart) {
        if (drawHolder.progressReported || drawHolder.playerView == null) {
            return;
        }
        if (DisplayConfig.getDisplayConfig().settings.reportPercent > 0) {
            long duration = 0;
            if (drawHolder.playerView != null) {
                duration = drawHolder.playerView.getDuration();
            }
            long progress = drawHolder.seekLayout.getProgress();
            long currentProgress = duration != 0 ? progress * 100L / duration : 0;
            if (currentProgress >= DisplayConfig.getDisplayConfig().settings.reportPercent) {
                drawHolder.progressReported = true;
                drawHolder.showAd();
            }
        }
    }

    /**
     * Same calculation as checkPlayDuration, but against watchPercent, and it calls attachAd once
     * the share is reached. For example, 15000 of 30000 gives 50 percent. A threshold of 0 is
     * handled in onAdShown instead.
     */
    public static void reportWatchPercent(DrawHolder drawHolder,
                                          boolean isFinish) {
        if (drawHolder.finishReported || drawHolder.playerView == null) {
            return;
        }
        if (DisplayConfig.getDisplayConfig().settings.watchPercent > 0) {
            long duration = 0;
            if (drawHolder.playerView != null) {
                duration = drawHolder.playerView.getDuration();
            }
            long progress = drawHolder.seekLayout.getProgress();
            long currentProgress = duration != 0 ? progress * 100L / duration : 0;
            if (currentProgress >= DisplayConfig.getDisplayConfig().settings.watchPercent) {
                drawHolder.finishReported = true;
                drawHolder.attachAd();
            }
        }
    }

    /**
     * Flips the like state of the bound item. Liking raises diggCount by one and unliking lowers
     * it, for example 9 to 10 and back. The digg or undigg request is sent only once per group and
     * direction, tracked in AdClickHandler.reportedMap. An item whose group AdPlayHelperFactory
     * reports as time-expired counts as liked, so a toggle on it always takes the unlike branch.
     * The result is broadcast as AdLikeEvent and tracked as rt_like or rt_unlike.
     */
    public static void toggleDigg(DrawHolder drawHolder) {
        FeedItem item = drawHolder.item;
        boolean likeState = false;
        if (!item.liked
                && !AdPlayHelperFactory.isTimeExpired(item.groupId)) {
            long groupId = drawHolder.item.groupId;
            AdClickHandler.getInstance().addGroup(groupId);
            item = drawHolder.item;
            item.liked = true;
            int count = ++item.diggCount;
            drawHolder.likeCount.setText(AppUtils.formatCount(count, 2));
            long likedId = drawHolder.item.groupId;
            AdClickHandler handler = AdClickHandler.getInstance();
            Boolean reported;
            // The reported key is the groupId with an empty prefix for likes and with the un
            // prefix for unlikes, so liking and unliking are deduplicated independently. A groupId
            // of 0 or less is never marked and always sends the request.
            boolean hasLiked = likedId > 0L
                    && (reported = handler.reportedMap.get("" + likedId)) != null && reported;
            if (!hasLiked) {
                long markId = drawHolder.item.groupId;
                AdClickHandler markHandler = AdClickHandler.getInstance();
                if (markId > 0L) {
                    markHandler.reportedMap.put(LogHelper.concat("", markId), Boolean.TRUE);
                }
                VideoApi.getInstance();
                AdApi.sendActionRequest(drawHolder.scene,
                        "digg", drawHolder.item.groupId, null);
            }
        } else {
            long groupId = drawHolder.item.groupId;
            AdClickHandler.getInstance().removeGroup(groupId);
            item = drawHolder.item;
            item.liked = false;
            int count = --item.diggCount;
            drawHolder.likeCount.setText(AppUtils.formatCount(count, 2));
            long unlikedId = drawHolder.item.groupId;
            AdClickHandler handler = AdClickHandler.getInstance();
            Boolean reported;
            boolean hasUnLiked = unlikedId > 0L
                    && (reported = handler.reportedMap.get("un" + unlikedId)) != null && reported;
            if (!hasUnLiked) {
                long markId = drawHolder.item.groupId;
                AdClickHandler markHandler = AdClickHandler.getInstance();
                if (markId > 0L) {
                    markHandler.reportedMap.put(LogHelper.concat("un", markId), Boolean.TRUE);
                }
                VideoApi.getInstance();
                AdApi.sendActionRequest(drawHolder.scene,
                        "undigg", drawHolder.item.groupId, null);
            }
        }
        // The broadcast state is recomputed from the item, not taken from the branch: an expired
        // group is announced as liked even right after the unlike branch ran.
        if (drawHolder.item.liked
                || AdPlayHelperFactory.isTimeExpired(drawHolder.item.groupId)) {
            likeState = true;
        }
        // Other holders showing the same groupId receive this through their endCardListener and
        // update their button and count.
        AdLikeEvent event = new AdLikeEvent();
        event.groupId = drawHolder.item.groupId;
        event.liked = likeState;
        event.likeCount = drawHolder.item.diggCount;
        event.send();
        item = drawHolder.item;
        if (item != null) {
            int feedType = drawHolder.feedType;
            int tabIndex = drawHolder.tabIndex;
            String categoryName = ReportHelper.categoryName(feedType, tabIndex);
            String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
            String listName = ReportHelper.listEntrance(feedType, tabIndex);
            String eventName = likeState ? "rt_like" : "rt_unlike";
            AdEventTracker tracker = new AdEventTracker(drawHolder.eventHelper.category,
                    eventName, drawHolder.eventHelper.scene, drawHolder.eventHelper.params);
            tracker.addParam("category_server", item.categoryServer);
            tracker.addNumberParam("group_id", item.groupId);
            tracker.addNumberParam("item_id", item.itemId);
            tracker.addSourceParam("group_source", item.groupSource);
            tracker.addParam("category_name", categoryName);
            tracker.addParam("position", "detail");
            tracker.addParam("enter_from", sceneName);
            tracker.addParam("list_entrance", listName);
            tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
            tracker.addParam("component_type", ReportHelper.componentType(feedType));
            tracker.send();
        }
    }

    /**
     * Does nothing unless a view is given and DisplayConfig is enabled. With feedType 2 and an
     * Activity context it finishes that Activity. Otherwise it opens DPAuthorActivity, using
     * item.promoCard, which must therefore be non-null.
     */
    public static void openAuthorPage(DrawHolder dpDrawHolder, View v, FeedItem item) {
        if (v != null && DisplayConfig.getDisplayConfig().isEnabled()) {
            if (dpDrawHolder.feedType == 2 && v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            } else {
                String link = item.promoCard.linkUrl;
                String codeId = dpDrawHolder.drawParams != null ? dpDrawHolder.drawParams.mAdCodeId : null;
                String scene = dpDrawHolder.drawParams != null ? dpDrawHolder.drawParams.mScene : null;
                IDPDrawListener lis = dpDrawHolder.drawParams != null ? dpDrawHolder.drawParams.mListener : null;
                // Without drawParams the author page gets a top padding of 64 and null code id,
                // scene and listener.
                float topPadding = dpDrawHolder.drawParams != null ? dpDrawHolder.drawParams.mReportTopPadding : 64.0F;
                Map<String, Object> params = dpDrawHolder.commonParams;
                // The item and listener go through static fields of DPAuthorActivity, so they must
                // be set before startActivity.
                DPAuthorActivity.o0o00OoO = item;
                DPAuthorActivity.oooo00OO = lis;
                Intent intent = new Intent(AppContextHolder.context, DPAuthorActivity.class);
                // 268435456 equals Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start
                // from a context that is not an Activity.
                intent.addFlags(268435456);
                intent.putExtra("key_url", link);
                intent.putExtra("key_ad_code_id", codeId);
                intent.putExtra("key_third_scene", scene);
                intent.putExtra("key_report_top_padding", topPadding);
                // The cast to Serializable throws ClassCastException if the common params map is
                // not serializable.
                intent.putExtra("key_common_params", (Serializable) params);
                AppContextHolder.context.startActivity(intent);
            }
        }
    }

    /**
     * true hides both the control layout and the play icon; false shows only the control layout
     * and leaves the play icon as it is.
     */
    public static void setControlVisible(DrawHolder drawHolder, boolean show) {
        if (show) {
            drawHolder.controlLayout.setVisibility(View.GONE);
            drawHolder.playIcon.setVisibility(View.GONE);
        } else {
            drawHolder.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops playback and closes the current watch segment with reportProgress, then hides the draw
     * ad. Both threshold flags are cleared so the ads can be triggered again on the next show, and
     * the interstitial container is emptied.
     */
    @Override
    public void onPause() {
        this.userPaused = false;
        // 视频暂停播放
        this.playerView.ooOoo();
        this.playIcon.clearAnimation();
        this.coverView.clearAnimation();
        this.reportProgress();
        if (this.adController != null) {
            this.adController.onHide();
        }
        this.progressReported = false;
        this.finishReported = false;
        this.commentsShown = false;
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
        }
    }

    /**
     * Acts only after onAdHidden set needResume. It clears the flag and restarts playback unless
     * autoPlayEnabled, then calls o0Ooo00 on the music name view for music items and on the music
     * layout. Bound item and musicLayout must be present.
     */
    @Override
    public void onResume() {
        if (this.needResume && this.playerView != null) {
            this.needResume = false;
            if (!this.autoPlayEnabled) {
                this.startPlay();
            }
            if (item.isMusic()) {
                this.musicNameView.o0Ooo00();
            }
            this.musicLayout.o0Ooo00();
        }
    }

    /**
     * Clearing playReported here lets the next onStarted send a fresh play event each time the
     * item is shown. A threshold of 0 means the ad is shown at once instead of waiting for
     * onProgress.
     */
    @Override
    public void onAdShown() {
        this.eventHelper.playReported = false;
        startPlay();
        if (isRingtoneItem()) {
            ObserverCallback eventHelper = DrawHolder.this.eventHelper;
            FeedItem item = DrawHolder.this.item;
            if (item != null) {
                AdEventTracker tracker = new AdEventTracker(eventHelper.category,
                        "ringtone_video_show", eventHelper.scene, eventHelper.params);
                tracker.addParam("category_server", item.categoryServer);
                tracker.addNumberParam("group_id", item.groupId);
                tracker.addNumberParam("item_id", item.itemId);
                tracker.addSourceParam("group_source", item.groupSource);
                tracker.send();
            }
        }
        if (this.nameText != null) {
            this.nameText.setVisibility(View.VISIBLE);
        }
        if (this.descText != null) {
            this.descText.setVisibility(View.VISIBLE);
        }
        if (DisplayConfig.getDisplayConfig().settings.reportPercent == 0) {
            this.showAd();
        }
        if (DisplayConfig.getDisplayConfig().settings.watchPercent == 0) {
            this.attachAd();
        }
    }

    /**
     * Marks that playback should resume later and, while playerView.O00O00() holds, calls
     * playerView.o0OoOo() and stops the icon and cover animations.
     */
    @Override
    public void onAdHidden() {
        userPaused = false;
        needResume = true;
        if (playerView != null && playerView.O00O00()) {
            playerView.o0OoOo();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video;
    }

    // 开始播放，延迟展示加载进度条
    public final void startPlay() {
        this.userPaused = true;
        this.playIcon.clearAnimation();
        this.playIcon.setVisibility(View.GONE);
        this.errorView.o0Ooo00(false);
        this.playerView.OOO0();
        this.lineBar.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!DrawHolder.this.videoPrepared) {
                    DPDrawLineBar lineBar = DrawHolder.this.lineBar;
                    if (lineBar.getVisibility() != View.VISIBLE) {
                        lineBar.setVisibility(View.VISIBLE);
                    }
                    // The animators are created lazily and kept on lineBar: a repeating 0 to 200
                    // ValueAnimator of 600 ms and a 300 ms alpha fade-in. onDestroyView cancels
                    // all three.
                    if (lineBar.O00O00 == null) {
                        (lineBar.O00O00 = ValueAnimator.ofInt(0, 200)).setDuration(600L);
                        lineBar.O00O00.setRepeatCount(-1);
                        lineBar.O00O00.addUpdateListener(lineBar.oooOOO00);
                    }
                    if (lineBar.O00ooo0O == null) {
                        (lineBar.O00ooo0O = ObjectAnimator.ofFloat(lineBar.OOO0, "alpha", new float[]{0.0F, 1.0F}))
                                .setDuration(300L);
                        lineBar.oooOo000();
                    }
                    // When the hide animator ooOO0oO is running it is cancelled and the fade-in
                    // restarted. Otherwise the fade-in is started only when neither animator is
                    // already running, so repeated calls do not restart a running bar.
                    ObjectAnimator hideAnimator = lineBar.ooOO0oO;
                    if (hideAnimator != null && hideAnimator.isRunning()) {
                        lineBar.ooOO0oO.cancel();
                        lineBar.oooOo000();
                        lineBar.O00ooo0O.start();
                    } else if (!lineBar.O00ooo0O.isRunning() && !lineBar.O00O00.isRunning()) {
                        lineBar.oooOo000();
                        lineBar.O00ooo0O.start();
                    }
                }
            }
        }, 300L);
    }

    /**
     * Shows the draw ad only when the widget's coverPosition equals this holder's position, the
     * bound item is not an ad, and adController holds a non-ad item with the same groupId. The
     * last check keeps an ad loaded for an earlier binding from appearing on a recycled holder.
     */
    public final void showAd() {
        if (autoPlayEnabled) {
            return;
        }
        if (adController != null) {
            DrawItemAdapter.DrawListener callback = this.dataCallback;
            if (callback != null && ((DrawWidget$ItemListener) callback).this$0.coverPosition == position
                    && !item.isAd
                    && adController.getItem() != null
                    && adController.getItem().groupId == item.groupId
                    && !adController.getItem().isAd) {
                if (adController != null) {
                    Map<String, Object> extraParams = adController.getExtraParams();
                    adController.setListener(new DrawAdItem2(this, extraParams));
                }
                adController.show(((DrawWidget$ItemListener) this.dataCallback).getAdHost());
            }
        }
    }

    /**
     * Sends the over event with the time watched since the previous report and the
     * furthest-position percentage, then calls the host and luck listeners and stops the luck
     * timer. Nothing is sent unless a play was reported for this bind.
     */
    public final void reportProgress() {
        long totalTime;
        long currentTime = 0;
        long progress;
        // playerView is read here before the null checks below, so this method needs a player to
        // exist.
        if (this.maxProgress < this.playerView.getCurrentPosition() && this.maxProgress != 2147483647L) {
            this.maxProgress = this.playerView.getCurrentPosition();
        }
        if (this.playerView != null) {
            totalTime = this.playerView.getDuration();
        } else {
            totalTime = 0;
        }
        if (this.playerView != null) {
            currentTime = this.playerView.getWatchedDuration();
        }
        // Turns the player's cumulative watched time into a per-call delta. For example,
        // lastWatched -1 and currentTime 8000 give 8000; a later currentTime of 12000 gives 4000.
        // A currentTime of 0 reports 0 and resets the base to 0. A total time of 0 forces the
        // duration to 0.
        if (this.lastWatched > -1 && currentTime > 0) {
            progress = currentTime - this.lastWatched;
        } else {
            progress = currentTime;
        }
        this.lastWatched = currentTime;
        if (totalTime == 0) {
            progress = 0;
        }
        // Percent uses the furthest position, not the watched time, and is clamped to 100. For
        // example, maxProgress 15000 of 30000 gives 50; after completion the marker value gives
        // 100. A total time of 0 gives 0.
        int percent = Math.min(Float.valueOf(
                (totalTime == 0 ? 0.0F : this.maxProgress / (float) totalTime) * 100F).intValue(), 100);
        String cateKind = "online_video";
        DrawItemAdapter.DrawListener dataCallback = DrawHolder.this.dataCallback;
        if (dataCallback != null) {
            cateKind = ((DrawWidget$ItemListener) dataCallback).categoryKind(DrawHolder.this.item);
        }
        String cacheReason = "null";
        if ("cache_video".equals(cateKind)) {
            DrawItemAdapter.DrawListener listener = DrawHolder.this.dataCallback;
            if (listener != null) {
                cacheReason = ((DrawWidget$ItemListener) listener).this$0.cacheReason;
            }
        }
        DrawItemAdapter.DrawListener callback = DrawHolder.this.dataCallback;
        long rootGroupId = 0;
        if (callback != null) {
            rootGroupId = ((DrawWidget$ItemListener) callback).this$0.rootGroupId;
        }
        if (this.eventHelper != null) {
            ObserverCallback eventHelper = this.eventHelper;
            FeedItem item = this.item;
            int feedType = this.feedType;
            int position = this.position;
            int tabIndex = this.tabIndex;
            boolean shown = false;
            if (item != null && this.eventHelper.playReported) {
                String category = ReportHelper.categoryName(feedType, tabIndex);
                String sceneName = ReportHelper.enterFrom(item, feedType, tabIndex);
                String listName = ReportHelper.listEntrance(feedType, tabIndex);
                // video_over is used exactly when onStarted would have chosen video_play (position
                // 0 with a non-zero feedType or a feed item); all other cases send
                // video_over_draw.
                String eventName = ((feedType == 0 || position != 0)
                        && (!item.fromFeed || position != 0)) ? "video_over_draw" : "video_over";
                AdEventTracker tracker = new AdEventTracker(eventHelper.category
                        , eventName, eventHelper.scene, eventHelper.params);
                tracker.addParam("category_server", item.categoryServer);
                tracker.addNumberParam("group_id", item.groupId);
                tracker.addNumberParam("item_id", item.itemId);
                tracker.addSourceParam("group_source", item.groupSource);
                tracker.addParam("category_name", category);
                tracker.addParam("enter_from", sceneName);
                tracker.addParam("position", "detail");
                tracker.addNumberParam("duration", progress);
                tracker.addNumberParam("percent", percent);
                tracker.addParam("list_entrance", listName);
                tracker.addParam("scene_type", ReportHelper.sceneType(feedType));
                tracker.addParam("component_type", ReportHelper.componentType(feedType));
                tracker.addParam("video_play_type", cateKind);
                tracker.addParam("cache_play_reason", cacheReason);
                if (!item.isLegacyTemplate() && rootGroupId > 0) {
                    tracker.addParam("root_id", String.valueOf(rootGroupId));
                    tracker.addParam("impr_count_from_root_gid", String.valueOf(item.impressionCount));
                }
                if (item.isLegacyTemplate()) {
                    ExtraParam[] extras = new ExtraParam[1];
                    extras[0] = new ExtraValue(item.extraKey, item.extraValue);
                    tracker.setExtraItems(extras);
                }
                tracker.send();
                shown = true;
            }
            if (shown) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("group_id", this.item.groupId);
                params.put("percent", percent);
                params.put("duration", progress);
                params.put("category_name", ReportHelper.categoryName(this.feedType, this.tabIndex));
                params.put("extra", this.item.extra);
                params.put("title", this.item.title);
                params.put("content_type", this.item.getContentType());
                LogHelper.putMapValueLong(this.item, params, "video_duration");
                LogHelper.putMapValue(this.item, params, "video_size");
                params.put("category", this.item.categoryName);
                PromoCard authorInfo = this.item.promoCard;
                if (authorInfo != null) {
                    params.put("author_name", authorInfo.subtitle);
                }
                params.put("is_stick", this.item.sticky);
                params.put("cover_list", this.item.images);
                if (this.drawParams != null
                        && this.drawParams.mListener != null) {
                    this.drawParams.mListener.onDPVideoOver(params);
                    LogHelper.logMap(params, new StringBuilder().append("onDPVideoOver map = "),
                            "DrawHolder", null);
                }
                DrawItemAdapter.DrawListener callback1 = this.dataCallback;
                if (callback1 != null) {
                    TimerHolder timerHolder = ((DrawWidget$ItemListener) callback1).this$0.timerHolder;
                    if (timerHolder != null) {
                        LuckTimer timer = timerHolder.timer;
                        if (timer != null) {
                            timer.stop("onVideoOver");
                        }
                    }
                }
                IDPLuckListener luckListener = this.feedType == 1
                        || this.feedType == 11 ? AppContextHolder.luckListenerAlt : AppContextHolder.luckListener;
                if (luckListener != null) {
                    luckListener.onDPVideoOver(params);
                }
            }
        }
    }

    /**
     * Compares the item's group source with 171, so a bound item is required; callers run it from
     * listeners and binding only after item is set.
     */
    public final boolean isRingtoneItem() {
        return this.item.groupSource == 171;
    }

    /**
     * Puts the adLoader view into adContainer only when the container is empty, the bound item is
     * not an ad, and the loader holds a non-ad item with the same groupId. A view that already has
     * a parent is skipped, because adding it again would throw.
     */
    public final void attachAd() {
        if (adLoader != null) {
            if (adContainer != null
                    && adContainer.getChildCount() == 0
                    && !item.isAd
                    && adLoader.getItem() != null
                    && adLoader.getItem().groupId == item.groupId
                    && !adLoader.getItem().isAd) {
                View adView = adLoader.getAdView();
                if (adView != null && adView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        }
    }

    /**
     * Rebinds the holder to a new item. It resets every per-item counter and flag, lays out and
     * fills all views, starts the image loads, points the player at the new source and requests
     * the draw and interstitial ads. adController and adLoader are cleared first so the ad
     * requests at the end run again.
     */
    @Override
    public void onBindView(boolean recycled, Object data, int position, View parentView) {
        FeedItem item = (FeedItem) data;
        // Runs on every bind. onDestroyView removes the listener again.
        ListenerHub.getInstance().addListener(endCardListener);
        if (recycled) {
            playerView.o0Ooo00();
        }
        this.retryCount = 0;
        this.position = position;
        this.maxProgress = 0;
        // -1 marks that no watched time has been reported yet, so reportProgress sends the full
        // watched time the first time.
        this.lastWatched = -1;
        this.eventHelper.playReported = false;
        this.eventHelper.init(this.categoryName, this.scene, this.commonParams);
        this.item = item;
        this.videoPrepared = false;
        this.userPaused = false;
        this.adController = null;
        this.adLoader = null;
        this.progressReported = false;
        this.finishReported = false;
        this.commentsShown = false;
        VideoInfo videoInfo = this.item.video;
        if (videoInfo != null) {
            coverView.o0Ooo00(videoInfo.getWidth(), this.item.video.getHeight());
        }
        errorView.o0Ooo00(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.o0Ooo00();
        musicLayout.oooOo000();
        musicNameView.oooOo000();
        musicLayout.setVisibility(DisplayConfig.getDisplayConfig().isMusicVisible() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.isMusic()
                && DisplayConfig.getDisplayConfig().isMusicVisible() ? View.VISIBLE : View.GONE);
        ringtoneText.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(ringtoneClickListener);
        ringtoneIcon.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(ringtoneClickListener);
        ringtoneTitleView.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneTitleView.setTextSize(DisplayConfig.getDisplayConfig().settings.titleSize);
        if (isRingtoneItem() && this.item.ringtoneInfo != null) {
            ringtoneTitleView.setTitle(item.ringtoneInfo.label);
        }
        ringtoneTitleView.setOnClickListener(new LabelClickListener(this));
        // The bottom offset is clamped to between 0 and half the screen height, for example at
        // most 1000 px on a 2000 px screen. The same margin is applied to the control layout, seek
        // layout and line bar.
        int margin = ScreenUtils2.dp2px(DrawWidget.getBottomOffset(feedType, drawParams == null ? 0 : drawParams.mBottomOffset));
        margin = margin < 0 ? 0 : margin;
        ScreenUtils2.initScreenSize(AppContextHolder.context);
        margin = Math.min(margin, ScreenUtils2.screenHeight / 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        params.bottomMargin = margin;
        controlLayout.setLayoutParams(params);
        params = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        params.bottomMargin = margin;
        seekLayout.setLayoutParams(params);
        params = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        params.bottomMargin = margin;
        lineBar.setLayoutParams(params);
        if (this.adContainer != null) {
            ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
            ViewGroup.LayoutParams lp2 = null;
            if (lp == null) {
                // -2 is WRAP_CONTENT for both sides; it is only used when the container has no
                // layout params yet.
                lp2 = new ViewGroup.LayoutParams(-2, -2);
            } else {
                lp2 = lp;
            }
            ScreenUtils2.initScreenSize(adContainer.getContext());
            // Two thirds of the screen width, for example 720 px on a 1080 px screen.
            lp2.width = ScreenUtils2.screenWidth * 2 / 3;
            lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(lp2);
        }
        controlLayout.setVisibility(View.VISIBLE);
        // Items of 15 units or shorter get no visible or seekable seek bar. The maximum is the
        // duration times 1000, for example 16 becomes 16000 to match player positions.
        seekLayout.setVisibility(item.getDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getDuration() > 15);
        seekLayout.oooOo000(false);
        seekLayout.setMax((item.getDuration() * 1000));
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        if (item.promoCard != null) {
            Pattern namePattern = TextUtil.PATTERN;
            // The author subtitle is shown with an @ prefix. Without a promoCard the name keeps
            // its earlier text.
            nameText.setText(String.format(Locale.getDefault(),
                    "@%s", item.promoCard.subtitle));
        }
        nameText.setTextSize(DisplayConfig.getDisplayConfig().settings.nameSize);
        // Zero or negative counts show a fixed resource string instead of a number; the like count
        // is always formatted.
        if (item.commentCount > 0) {
            commentCount.setText(AppUtils.formatCount(item.commentCount, 2));
        } else {
            commentCount.setText(R.string.ttdp_str_comment_tag1);
        }
        if (item.shareCount > 0) {
            shareCount.setText(AppUtils.formatCount(item.shareCount, 2));
        } else {
            shareCount.setText(R.string.ttdp_str_share_tag1);
        }
        likeCount.setText(AppUtils.formatCount(item.diggCount, 2));
        descText.setText(String.valueOf(item.title));
        descText.setTextSize(DisplayConfig.getDisplayConfig().settings.descSize);
        descText.setVisibility(TextUtils
                .isEmpty(descText.getText().toString()) ? View.GONE : View.VISIBLE);
        musicNameView.setTextSize(DisplayConfig.getDisplayConfig().settings.musicSize);
        if (item.isMusic()) {
            // Adds the @ prefix only when the title does not already start with it, so @song stays
            // as is and song becomes @song.
            if (item.musicInfo.title != null
                    && item.musicInfo.title.startsWith("@")) {
                musicNameView.setText(item.musicInfo.title);
            } else {
                Pattern namePattern = TextUtil.PATTERN;
                musicNameView.setText(String.format(Locale.getDefault()
                        , "@%s", item.musicInfo.title));
            }
            musicNameView.o0Ooo00();
        }
        // Click handlers are recreated per bind with the new item, so they never act on a recycled
        // item.
        nameText.setOnClickListener(new AuthorNameClickListener(DrawHolder.this, item));
        copyLinkView.setOnClickListener(new CopyLinkClickListener(DrawHolder.this));
        avatarView.setOnClickListener(new AvatarClickListener(DrawHolder.this, item));
        commentCount.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareCount.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);
        likeButton.oooOo000();
        likeButton.setOnLikeListener(new LikeButtonListener(DrawHolder.this));
        likeCount.setOnClickListener(likeClickListener);
        // An expired group is shown as liked, matching the state toggleDigg broadcasts.
        if (DrawHolder.this.item.liked
                || AdPlayHelperFactory.isTimeExpired(DrawHolder.this.item.groupId)) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }
        boolean likeEnabled = DisplayConfig.getDisplayConfig().isLikeEnabled();
        boolean showShare = DisplayConfig.getDisplayConfig().settings.shareEnabled == 1;
        // Ringtone items never show the comment entry, even when comments are enabled.
        boolean showComment = DisplayConfig.getDisplayConfig().settings.commentEnabled == 1
                && !isRingtoneItem();
        // The comment and ringtone icons get a 14 dp top margin only while the like button is
        // shown above them; otherwise the margin is 0, so no gap remains.
        if (likeEnabled) {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            param.topMargin = ScreenUtils2.dp2px(14.0F);
            commentIcon.setLayoutParams(param);
            if (isRingtoneItem()) {
                param = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                param.topMargin = ScreenUtils2.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(param);
            }
            likeCount.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            param.topMargin = 0;
            commentIcon.setLayoutParams(param);
            if (isRingtoneItem()) {
                param = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                param.topMargin = 0;
                ringtoneIcon.setLayoutParams(param);
            }
            likeCount.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (showComment) {
            commentCount.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCount.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (showShare) {
            shareCount.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareCount.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }
        // This image chain feeds coverView, not the avatar, despite the variable name.
        s_2 imageLoader = s_2.o0Ooo00(parentView.getContext());
        String authorAvatar = item.avatarUrl;
        {
            // 封面地址为空时，依次使用播放信息和封面列表中的地址
            if (TextUtils.isEmpty(authorAvatar)) {
                if (TextUtils.isEmpty(authorAvatar) && item.cardGroup != null) {
                    authorAvatar = item.cardGroup.coverUrl;
                }
                List<MediaInfo> coverList = item.images;
                // Uses the first non-empty URL in the image list; null entries are skipped.
                if (TextUtils.isEmpty(authorAvatar) && coverList != null) {
                    for (MediaInfo coverImage : coverList) {
                        if (coverImage != null) {
                            authorAvatar = coverImage.url;
                        }
                        if (!TextUtils.isEmpty(authorAvatar)) {
                            break;
                        }
                    }
                }
            }
        }
        ImageLoadRequest httpCall = imageLoader.oooOo000(authorAvatar);
        httpCall.tag("draw_video");
        // RGB_565 uses half the memory per pixel of ARGB_8888 and has no alpha.
        httpCall.settings.format = Bitmap.Config.RGB_565;
        VideoInfo coverSize = this.item.video;
        // With known video dimensions the image is requested at half size and center-cropped, for
        // example 1080x1920 becomes 540x960. Otherwise it loads at its natural size.
        if (coverSize != null
                && coverSize.getWidth() > 0
                && coverSize.getHeight() > 0) {
            int newWidthRatio = 2;
            int newHeightRatio = 2;
            httpCall.settings.resize(coverSize.getWidth()
                    / newWidthRatio, coverSize.getHeight() / newHeightRatio);
            httpCall.centerCrop();
        }
        httpCall.into(coverView, null);
        String avatarUrl = item.promoCard == null ? null : item.promoCard.imageUrl;
        ImageLoadRequest request
                = s_2.o0Ooo00(parentView.getContext())
                .oooOo000(avatarUrl);
        request.tag("draw_video");
        request.settings.format = Bitmap.Config.RGB_565;
        int newWidth = ScreenUtils2.dp2px(24.5F);
        int newHeight = ScreenUtils2.dp2px(24.5F);
        request.settings.resize(newWidth, newHeight);
        request.placeholder(R.drawable.ttdp_head);
        request.noFade = true;
        request.into(avatarView, null);
        // Music items show the music cover; others reuse the author image URL.
        String musicCover = item.isMusic() ? item.musicInfo.url : avatarUrl;
        request = s_2.o0Ooo00(parentView.getContext()).oooOo000(musicCover);
        request.tag("draw_video");
        request.placeholder(R.drawable.ttdp_music_avatar_default);
        newWidth = ScreenUtils2.dp2px(13.5F);
        newHeight = ScreenUtils2.dp2px(13.5F);
        request.settings.resize(newWidth, newHeight);
        request.settings.format = Bitmap.Config.RGB_565;
        request.noFade = true;
        request.into(musicLayout.getIconView(), null);
        // Clears leftover like animations and pending handler messages from the previous item
        // before the new listener is set.
        likeAnimLayout.clearAnimation();
        likeAnimLayout.removeAllViews();
        LikeAnimController animController = likeAnimLayout.ooOO0oO;
        if (animController != null) {
            Handler handler = animController.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        likeAnimLayout.setListener(new DrawLikeAnimListener(this, parentView));
        errorView.setRetryListener(new RetryClickListener(DrawHolder.this, item));
        playerView.setVideoListener(DrawHolder.this.videoListener);
        // A cardGroup play source takes precedence over the plain video info.
        CardGroup playModel = item.cardGroup;
        if (playModel != null) {
            playerView.setUrl(playModel);
        } else {
            playerView.setUrl(item.video);
        }
        DisplayConfig displayConfig = DisplayConfig.getDisplayConfig();
        boolean showSearch = displayConfig.settings.mode == 1
                && !TextUtil.isBlank(this.item.searchWord);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        int left;
        DPWidgetDrawParams dpWidgetDrawParams = DrawHolder.this.drawParams;
        // A non-negative margin from drawParams wins. Otherwise the left margin is 16 dp when the
        // close button is hidden and 39 dp otherwise, and the top margin keeps its layout value.
        if (dpWidgetDrawParams != null && dpWidgetDrawParams.mSearchLayoutLeftMargin >= 0) {
            left = dpWidgetDrawParams.mSearchLayoutLeftMargin;
        } else {
            left = ScreenUtils2.dp2px(
                    dpWidgetDrawParams != null && dpWidgetDrawParams.mIsHideClose ? 16F : 39f);
        }
        int top = DrawHolder.this.drawParams != null
                && DrawHolder.this.drawParams.mSearchLayoutTopMargin >= 0 ?
                DrawHolder.this.drawParams.mSearchLayoutTopMargin : params2.topMargin;
        params2.leftMargin = left;
        params2.topMargin = top;
        topLeftContainer.setLayoutParams(params2);
        // Off when the remote canShow is 0, when feedType is not 0, or when drawParams asks for
        // content type 2; on in every other case.
        canShowAd = displayConfig.settings.canShow == 0
                || this.feedType != 0
                || drawParams != null && drawParams.mDrawContentType == 2 ? false : true;
        // 隐藏直播入口
        this.liveIcon.setVisibility(View.GONE);
        if (canShowAd) {
            AdViewParams.INSTANCE.register(DrawHolder.this.interstitialListener);
        }
        if (showSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWords.setText(this.item.searchWord);
            searchLayout.setOnClickListener(new SearchClickListener(DrawHolder.this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        if (this.item != null) {
            // A child item of sub type two with an ad URL requests the draw ad through drawAdSlot;
            // ListFirstItemListener receives the result.
            FeedItem videoModel = this.item.findChildOfSubTypeTwo();
            if (videoModel != null) {
                if (!TextUtils.isEmpty(videoModel.adUrl) && adController == null) {
                    AdMaterialHolder loaderInfo = new AdMaterialHolder();
                    loaderInfo.url = videoModel.adUrl;
                    loaderInfo.material = this.item;
                    AdManager.getInstance()
                            .attach(DrawHolder.this.drawAdSlot, loaderInfo, new ListFirstItemListener(DrawHolder.this));
                }
            }
        }
        if (this.item != null) {
            // A child item of sub type three with an ad URL requests the interstitial ad through
            // interstitialAdSlot; DrawListLoadListener receives the result.
            FeedItem commentModel = this.item.findChildOfSubTypeThree();
            if (commentModel != null) {
                if (!TextUtils.isEmpty(commentModel.adUrl) && adLoader == null) {
                    AdMaterialHolder loaderInfo = new AdMaterialHolder();
                    loaderInfo.url = commentModel.adUrl;
                    loaderInfo.material = this.item;
                    AdManager.getInstance()
                            .attach(DrawHolder.this.interstitialAdSlot, loaderInfo, new DrawListLoadListener(DrawHolder.this));
                }
            }
        }
    }

    /**
     * Undoes what binding and playback set up: the like-event listener, the player listener and
     * player, both ad controllers, images, marquee views, the line bar animators and pending
     * like-animation messages.
     */
    @Override
    public void onDestroyView() {
        ListenerHub bus = ListenerHub.getInstance();
        EndCardEventListener listener = this.endCardListener;
        // Any failure while removing the listener is swallowed so that the rest of the cleanup
        // still runs.
        try {
            bus.listeners.remove(listener);
        } catch (Throwable e) {
        }
        if (this.playerView != null) {
            this.playerView.setVideoListener(null);
            this.playerView.oO00ooO0();
        }
        if (this.adController != null) {
            this.adController.destroy();
            this.adController = null;
        }
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }
        if (this.likeButton != null) {
            this.likeButton.oooOo000();
        }
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
        }
        if (this.playIcon != null) {
            this.playIcon.clearAnimation();
            this.playIcon.setVisibility(View.GONE);
        }
        if (this.coverView != null) {
            this.coverView.clearAnimation();
            this.coverView.setVisibility(View.GONE);
            this.coverView.setImageDrawable(null);
        }
        if (this.avatarView != null) {
            this.avatarView.setImageDrawable(null);
        }
        if (this.musicLayout != null) {
            this.musicLayout.oooOo000();
            if (this.musicLayout.getIconView() != null) {
                this.musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (this.musicNameView != null) {
            this.musicNameView.oooOo000();
        }
        if (this.lineBar != null) {
            // Listeners are removed before each cancel so that no callback reaches the views
            // during teardown.
            if (this.lineBar.O00O00 != null) {
                this.lineBar.O00O00.removeAllUpdateListeners();
                this.lineBar.O00O00.cancel();
            }
            if (this.lineBar.O00ooo0O != null) {
                this.lineBar.O00ooo0O.removeAllListeners();
                this.lineBar.O00ooo0O.cancel();
            }
            if (this.lineBar.ooOO0oO != null) {
                this.lineBar.ooOO0oO.removeAllListeners();
                this.lineBar.ooOO0oO.cancel();
            }
        }
        if (this.likeAnimLayout != null) {
            this.likeAnimLayout.clearAnimation();
            this.likeAnimLayout.removeAllViews();
            LikeAnimController animController = this.likeAnimLayout.ooOO0oO;
            if (animController != null) {
                Handler handler = animController.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Looks up every child view once per holder and sets up the seek bar. onBindView relies on all
     * these fields being non-null. It does not reset lastWatched; onBindView does.
     */
    @Override
    public void onCreateView(Object data, int position, View parentView) {
        FeedItem item = (FeedItem) data;
        this.retryCount = 0;
        this.position = position;
        this.maxProgress = 0;
        this.item = item;
        this.videoPrepared = false;
        this.userPaused = false;
        this.errorView = parentView.findViewById(R.id.ttdp_draw_item_error);
        this.playerView = (DPPlayerView) parentView.findViewById(R.id.ttdp_draw_item_player);
        this.controlLayout = (RelativeLayout) parentView.findViewById(R.id.ttdp_draw_item_control_layout);
        this.lineBar = (DPDrawLineBar) parentView.findViewById(R.id.ttdp_draw_item_line_bar);
        this.playIcon = (ImageView) parentView.findViewById(R.id.ttdp_draw_item_play);
        this.coverView = (DPDrawCoverView) parentView.findViewById(R.id.ttdp_draw_item_cover);
        this.avatarView = (DPCircleImage) parentView.findViewById(R.id.ttdp_draw_item_avatar);
        this.nameText = (TextView) parentView.findViewById(R.id.ttdp_draw_item_name);
        this.commentIcon = (ImageView) parentView.findViewById(R.id.ttdp_draw_item_comment_icon);
        this.commentCount = (TextView) parentView.findViewById(R.id.ttdp_draw_item_comment);
        this.shareIcon = (ImageView) parentView.findViewById(R.id.ttdp_draw_item_share_icon);
        this.shareCount = (TextView) parentView.findViewById(R.id.ttdp_draw_item_share);
        this.likeButton = (DPLikeButton) parentView.findViewById(R.id.ttdp_draw_item_like_button);
        this.likeCount = (TextView) parentView.findViewById(R.id.ttdp_draw_item_like);
        this.descText = (TextView) parentView.findViewById(R.id.ttdp_draw_item_desc);
        this.copyLinkView = parentView.findViewById(R.id.ttdp_draw_copy_link);
        this.seekLayout = (DPDrawSeekLayout) parentView.findViewById(R.id.ttdp_draw_item_seek_layout);
        this.musicLayout = (DPMusicLayout) parentView.findViewById(R.id.ttdp_draw_item_music_layout);
        this.musicNameView = (DPMarqueeView) parentView.findViewById(R.id.ttdp_draw_item_music_name);
        this.musicNameLayout = (LinearLayout) parentView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        this.ringtoneText = (TextView) parentView.findViewById(R.id.ttdp_draw_item_ringtone);
        this.ringtoneIcon = (ImageView) parentView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        this.ringtoneTitleView = (DPDrawRingtoneView) parentView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        this.likeAnimLayout = (DPLikeAnimLayout) parentView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        this.searchLayout = (LinearLayout) parentView.findViewById(R.id.ttdp_search_layout);
        this.searchWords = (TextView) parentView.findViewById(R.id.ttdp_search_words);
        this.adContainer = (FrameLayout) parentView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        this.topLeftContainer = (LinearLayout) parentView.findViewById(R.id.ttdp_top_left_container);
        this.liveIcon = (ImageView) parentView.findViewById(R.id.ttdp_enter_live_icon);
        if (drawParams != null) {
            // The seek bar style comes from drawParams only when they are present; otherwise the
            // layout default stays.
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }
        seekLayout.setSeekBarChangeListener(new ProgressSeekListener(DrawHolder.this));
    }
}
