/*
 * Binds one video ad into a draw-feed item and drives its playback and card animations. bindData
 * fetches the ad (reusing adData or asking AdManager) and fills the small card, big card and end
 * ("over") card. It then calls setupPlayer, which either feeds the video URL to the in-app
 * DPPlayerView when isAdPlayable holds, or mounts the ad SDK's own view through showFallbackCover.
 * The videoListener callbacks report start, pause, continue, error and finish to the ad's
 * CustomizeVideo and to the IDPAdListener through the notify methods, and onProgress drives the
 * timed card reveals in updateProgressAnim. The visibility callbacks and release share flags such
 * as isPlaybackEnded, wasInterrupted, needResume and isVideoError, and release destroys adData so
 * the next bind fetches a new ad.
 */
package ad.draw.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bg.s_2;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ad.factory.CustomVideo;
import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.IntBoolValue;
import app.ui.image.ImageLoadRequest;
import ad.feed.bridge.VideoListener;
import app.settings.remote.DisplayConfig;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class DrawVideoAdHolder extends BaseDrawAdHolder {

    /**
     * Request descriptor: its key is sent as ad_id, and its position selects the IDPAdListener in
     * getAdListener.
     */
    public AdInfo adRequest;
    /**
     * Cast to DismissClickListener.AdItem at every use, so any other implementation would fail
     * with ClassCastException when a playback event arrives.
     */
    public AdConfigRoot.DrawListener drawListener;
    /**
     * Position given to the constructor, used only for the bottom offset in bindData; adPosition
     * is the item position passed to initView and bindData.
     */
    public int position;
    public DPWidgetDrawParams drawParams;
    public DrawAdItem adModel;
    /**
     * Cached ad; bindData reuses it on rebind, and it stays null until an ad is found and again
     * after release.
     */
    public AdController adData;
    public int adPosition;
    /**
     * Gates autostart in setupPlayer; set by onResume and onAdShown, cleared by onPause and
     * onAdHidden.
     */
    public boolean isVisible = false;

    public ImageView playIcon;
    public ImageView coverView;
    public DPPlayerView playerView;
    public FrameLayout playerFrame;
    public DPDrawAdCommLayout commLayout;

    public TextView overTitle;
    public TextView overDesc;
    public Button overButton;
    public boolean isCardClosed;
    /**
     * Despite its name, startVideo sets this to true, and onVideoStart calls playerView.ooOoo()
     * and returns early when it is false, so a start that did not come through startVideo is not
     * reported.
     */
    public boolean isPlaybackEnded;
    /**
     * Marks that a pause has been reported, so the -41 info branch reports a continue at most once
     * per pause and onPause does not report a second pause.
     */
    public boolean wasInterrupted;
    /**
     * Highest progress seen in milliseconds; onVideoCompleted sets it to the full duration, and
     * every pause, error and break report uses it.
     */
    public long playedPosition;
    public Animation fadeInAnimation;
    public View adView;

    public LinearLayout smallCardSourceLayout;
    public ViewGroup smallCardLayout;
    public boolean smallCardAnimated;
    public RelativeLayout smallCardBtnLayout;
    public boolean smallCardShown;
    public Button smallCardButton;

    public ImageView overIcon;
    /**
     * Also set by onVideoCompleted for over-card actions 0 and 2; while set, pause reports and
     * resume restarts are skipped, and onAdShown rebuilds the fallback view.
     */
    public boolean isVideoError;
    public View emptyView;
    public Animation slideInAnimation;
    public Button bigCardButton;
    public boolean bigCardShown;
    public FrameLayout overLayout;
    public DPCircleImage avatarView;
    public ViewGroup bigCardLayout;
    /**
     * Set by onAdHidden and consumed once by onResume to decide whether to restart playback.
     */
    public volatile boolean needResume;
    /**
     * Set on prepare or start; release reports a break only when it is true.
     */
    public volatile boolean videoReady;
    /**
     * Parent the EmptyView was detached from in onPause, kept so onAdShown can attach it again.
     */
    public ViewGroup playerParent;
    public int lastPosition;
    /**
     * Set in onPause and cleared in onVideoStart; while true, the -41 info branch does not report
     * a continue.
     */
    public boolean isAdPaused;
    /**
     * Chooses between the start-error and mid-play-error reports in onError.
     */
    public boolean hasVideoStarted;
    /**
     * End-card countdown; onResume treats elapsedTime == 0 as "timer not running", and release
     * clears its listener so no timeout fires after teardown.
     */
    public final PausableTimer playerController = new PausableTimer();
    public Animation playIconAnimation;

    /**
     * Only stores the arguments; views are looked up later in initView, and the card children only
     * in bindData.
     */
    public DrawVideoAdHolder(int position, AdInfo adRequest, AdConfigRoot.DrawListener listener,
            DPWidgetDrawParams params) {
        this.position = position;
        this.adRequest = adRequest;
        this.drawListener = listener;
        this.drawParams = params;
    }

    @Override
    public void onPause() {
        isVisible = false;
        // Ads rendered by the SDK skip the player steps below; for them only the EmptyView inside
        // the SDK view is detached. Any Throwable is swallowed so pausing never breaks the feed.
        if (!isAdPlayable(adData)) {
            try {
                if (adData == null) {
                    return;
                }
                // adView is mounted by showFallbackCover; findEmptyView searches its tree by class
                // simple name.
                emptyView = findEmptyView(adView);
                if (emptyView != null) {
                    ViewParent parent = emptyView.getParent();
                    if (parent instanceof ViewGroup) {
                        playerParent = (ViewGroup) parent;
                    }
                    if (playerParent != null && emptyView != null) {
                        playerParent.removeView(emptyView);
                    }
                }
            } catch (Throwable e) {
            }
            return;
        }

        // Clearing isPlaybackEnded makes a late onVideoStart halt instead of reporting a start,
        // and hasVideoStarted = false makes a later error report as a start error.
        isPlaybackEnded = false;
        isAdPaused = true;
        hasVideoStarted = false;
        playerView.ooOoo();
        playerController.reset();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        smallCardBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (isAdPlayable(adData)) {
            resetFlags();
            hideCards();
            // A pause is reported only if none was reported since the last start (wasInterrupted)
            // and the item is not in the error or end-card state.
            if (adData != null && adData.getCustomVideo() != null && !wasInterrupted && !isVideoError) {
                CustomVideo customVideo = (CustomVideo) adData.getCustomVideo();
                customVideo.reportPause(playedPosition);
                notifyPlayPause();
            }
        }
        // Leaving wasInterrupted false in the error state lets a later -41 info still be treated
        // as no pause having happened.
        if (!isVideoError) {
            wasInterrupted = true;
        }
    }

    @Override
    public void onResume() {
        isVisible = true;
        if (needResume && playerView != null) {
            needResume = false;
            // Playback restarts only if the item was hidden (needResume) and the end-card timer
            // has not yet counted any time.
            boolean isTimerIdle = playerController.elapsedTime == 0;
            if (isTimerIdle && isAdPlayable(adData) && !isVideoError) {
                startVideo();
            }
        }
        // Resumes a countdown paused by onAdHidden.
        if (isAdPlayable(adData)) {
            playerController.resume();
        }
    }

    @Override
    public void onAdShown() {
        isVisible = true;
        if (isAdPlayable(adData)) {
            startVideo();
        } else {
            // For SDK-rendered ads, a set isVideoError triggers a rebuild of the commLayout, the
            // cards and the SDK view, and then clears the flag.
            if (isVideoError) {
                refreshCard();
                if (adData != null) {
                    showCardsForAd(adData);
                }
                showFallbackCover(adData, adPosition);
                isVideoError = false;
            }
            // Removing before adding re-attaches the EmptyView detached in onPause; addView throws
            // IllegalStateException for a child that still has a parent, which the removal avoids.
            try {
                if (playerParent != null) {
                    if (emptyView != null) {
                        playerParent.removeView(emptyView);
                        playerParent.addView(emptyView);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onAdHidden() {
        isVisible = false;
        // The countdown is paused rather than reset, so onResume can continue it.
        playerController.pause();
        isPlaybackEnded = false;
        needResume = true;
        if (playerView != null) {
            // The player calls and the play-icon cleanup run only when playerView.O00O00() returns
            // true.
            if (playerView.O00O00()) {
                playerView.o0OoOo();
                playIcon.clearAnimation();
            }
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Clears the one-shot flags of updateProgressAnim so the card reveals can run again for a new
     * bind or after a pause.
     */
    public final void resetFlags() {
        bigCardShown = false;
        smallCardShown = false;
        smallCardAnimated = false;
    }

    /**
     * Checks, in order, that there is an ad, a custom video, a non-empty video URL, and that the
     * remote setting enables the custom player, and logs the first failing reason. True selects
     * the in-app DPPlayerView; false selects the SDK view in showFallbackCover. For example, a
     * custom video with an empty URL returns false at the third check.
     */
    public final boolean isAdPlayable(AdController ad) {
        if (ad == null) {
            AdLog.log("DrawHolderAdNative", "ad not support tt sdk player, ad is null",
                    null);
            return false;
        }
        if (ad.getCustomVideo() == null) {
            AdLog.log("DrawHolderAdNative", "ad not support tt sdk player, custom "
                    + "video is null", null);
            return false;
        }
        if (TextUtils.isEmpty(((CustomVideo) ad.getCustomVideo()).getVideoUrl())) {
            AdLog.log("DrawHolderAdNative", "ad not support tt sdk player, custom "
                    + "video url is null", null);
            return false;
        }
        if (!DisplayConfig.getInstance().isCustomPlayerEnabled()) {
            AdLog.log("DrawHolderAdNative", "ad not support tt sdk player, setting"
                    + " is ad sdk player", null);
            return false;
        }
        AdLog.log("DrawHolderAdNative", "ad support tt sdk player", null);
        return true;
    }

    /**
     * Created on first use and shared by every reveal step in updateProgressAnim: a 500 ms fade
     * from alpha 0 to 1 that speeds up.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(500);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Loads the ad icon into the music image as a 30 dp center-cropped square with the default
     * music placeholder; refreshCard calls it again after the commLayout is reset.
     */
    public final void bindMusicAvatar(AdController adInfo) {
        if (commLayout.getMusicImgView() != null) {
            ImageLoadRequest request = s_2.o0Ooo00(AppContextHolder.appContext)
                    .oooOo000(adInfo.getIconUrl());
            request.placeholder(R.drawable.ttdp_music_avatar_default);
            request.centerCrop();
            request.data.resize(ScreenUtils2.dp2px(30), ScreenUtils2.dp2px(30));
            request.into(commLayout.getMusicImgView(), null);
        }
    }

    /**
     * Caches the top-level views and resets the playback counters. The card child views (buttons,
     * source layout) are found only in bindData once an ad exists, so the methods that touch them
     * need a successful bindData first.
     */
    @Override
    public void initView(Object data, int position, View rootView) {
        adModel = (DrawAdItem) data;
        adPosition = position;
        lastPosition = 0;
        playedPosition = 0;
        isPlaybackEnded = false;
        videoReady = false;
        playIcon = rootView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = rootView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = rootView.findViewById(R.id.ttdp_draw_item_ad_player);
        playerFrame = rootView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = rootView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = rootView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    @Override
    public void bindData(boolean firstBind, Object data, int itemPosition, View rootView) {
        DrawAdItem model = (DrawAdItem) data;
        // playerView.o0Ooo00() runs only on the first bind of this holder.
        if (firstBind) {
            playerView.o0Ooo00();
        }
        // Resets the per-bind state so a recycled holder starts its card sequence from the
        // beginning.
        adModel = model;
        adPosition = itemPosition;
        lastPosition = 0;
        playedPosition = 0;
        isPlaybackEnded = false;
        videoReady = false;
        isCardClosed = false;
        resetFlags();

        // The offset returned here is in dp; commLayout gets the raw value and the cards get the
        // clamped pixel value below.
        int bottomMargin = DismissClickListener.calculateBottomOffset(this.position, drawParams.mBottomOffset);
        commLayout.oooOo000(bottomMargin);

        // Clamps the pixel margin to the range 0 to half the screen height; for example, on a 2000
        // px tall screen a 1200 px margin becomes 1000.
        int marginPx = ScreenUtils2.dp2px(bottomMargin);
        if (marginPx < 0) {
            marginPx = 0;
        }
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        int startCompensation = ScreenUtils2.screenHeight / 2;
        marginPx = Math.min(marginPx, startCompensation);

        final ViewGroup.MarginLayoutParams smallLayoutParams =
                (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        // The small card sits 36 dp above the computed margin and the big card 12 dp above it.
        smallLayoutParams.bottomMargin = marginPx + ScreenUtils2.dp2px(36);
        smallCardLayout.setLayoutParams(smallLayoutParams);

        final ViewGroup.MarginLayoutParams bigLayoutParams =
                (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigLayoutParams.bottomMargin = marginPx + ScreenUtils2.dp2px(12);
        bigCardLayout.setLayoutParams(bigLayoutParams);

        commLayout.setClickDrawListener(drawListener);

        // Reusing adData on rebind keeps the same ad instead of taking another one from AdManager.
        final AdController adInfo = adData != null ? adData
                : AdManager.getInstance().getAd(adRequest);
        // With no ad, the cards stay empty and no player or SDK view is set up.
        if (adInfo == null) {
            return;
        }
        adData = adInfo;
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageLoadRequest avatarRequest = s_2.o0Ooo00(AppContextHolder.appContext)
                    .oooOo000(adInfo.getIconUrl());
            avatarRequest.placeholder(R.drawable.ttdp_head);
            avatarRequest.centerCrop();
            avatarRequest.data.resize(ScreenUtils2.dp2px(30), ScreenUtils2.dp2px(30));
            avatarRequest.into(avatarView, null);
        }
        bindMusicAvatar(adInfo);

        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallCardBtnLayout =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        smallCardSourceLayout =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallCardLogo =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);

        smallCardButton.setText(adInfo.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(adInfo.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(adInfo.getDescription());
        ImageLoadRequest smallLogoRequest = s_2.o0Ooo00(smallCardLogo.getContext())
                .oooOo000(adInfo.getIconUrl());
        smallLogoRequest.centerCrop();
        smallLogoRequest.data.resize(ScreenUtils2.dp2px(30), ScreenUtils2.dp2px(30));
        smallLogoRequest.into(smallCardLogo, null);

        final TextView smallCardSource =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        // The source line shows the ad title prefixed with "@".
        smallCardSource.setText(new StringBuilder().append("@").append(adInfo.getTitle()).toString());

        final TextView smallCardTitle =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        final ImageView smallCardIcon =
                smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallCardTitle.setText(adInfo.getDescription());
        smallCardIcon.setImageBitmap(adInfo.getLogo());

        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(adInfo.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(adInfo.getDescription());
        final ImageView bigCardLogo =
                bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        final ImageView bigCardClose = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageLoadRequest bigLogoRequest = s_2.o0Ooo00(bigCardLogo.getContext())
                .oooOo000(adInfo.getIconUrl());
        bigLogoRequest.centerCrop();
        bigLogoRequest.data.resize(ScreenUtils2.dp2px(30), ScreenUtils2.dp2px(30));
        bigLogoRequest.into(bigCardLogo, null);
        // Enlarges the close button's touch area by 10 dp before MarqueeClickListener handles taps
        // on it.
        ScreenUtils2.expandTouchArea(bigCardClose, ScreenUtils2.dp2px(10));
        bigCardClose.setOnClickListener(new MarqueeClickListener(this));
        bigCardButton.setText(adInfo.getButtonText());

        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .setText(adInfo.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .setText(adInfo.getDescription());
        overButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overIcon = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);

        ImageLoadRequest overIconRequest = s_2.o0Ooo00(overIcon.getContext())
                .oooOo000(adInfo.getIconUrl());
        overIconRequest.centerCrop();
        overIconRequest.data.resize(ScreenUtils2.dp2px(30), ScreenUtils2.dp2px(30));
        overIconRequest.into(overIcon, null);
        // A tap on the end card is handled by ResumeClickListener; playerCallback.onFirstTimeout
        // triggers the same handler through performClick.
        overLayout.setOnClickListener(new ResumeClickListener(this, adInfo, itemPosition));
        overButton.setText(adInfo.getButtonText());

        // Passes false, so the extra player calls under usePlayerView are skipped on bind.
        setupPlayer(false, adInfo, itemPosition);
        showCardsForAd(adInfo);

        // The card layouts are registered as interactive views and the buttons and end-card parts
        // as click views; the avatar joins them only when the remote config makes it clickable.
        ArrayList<View> interactiveViews = new ArrayList<>();
        interactiveViews.add(smallCardLayout);
        interactiveViews.add(bigCardLayout);
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardButton);
        clickViews.add(bigCardButton);
        clickViews.add(overButton);
        clickViews.add(overIcon);
        clickViews.add(overTitle);
        clickViews.add(overDesc);
        if (avatarView != null && DisplayConfig.getInstance().isAvatarClickable()) {
            clickViews.add(avatarView);
        }
        adInfo.registerViewForInteraction(playerFrame, interactiveViews, clickViews,
                new DrawAdClickAdapter(this));
    }

    @Override
    public void bindDislike(Activity activity, AdController.DislikeListener dislikeListener) {
        // No dislike callback is set when no ad was bound.
        if (adData != null) {
            adData.setDislikeCallback(activity, dislikeListener);
        }
    }

    /**
     * Chooses between the two display paths: the in-app player when isAdPlayable holds, otherwise
     * the SDK view. A null ad does nothing.
     */
    public final void setupPlayer(boolean usePlayerView, AdController adModel, int position) {
        if (adModel == null) {
            return;
        }
        if (isAdPlayable(adModel)) {
            playerView.setVisibility(View.VISIBLE);
            // Only callers passing true run these extra player calls before the listener is
            // attached.
            if (usePlayerView) {
                playerView.oO00ooO0();
                playerView.O00ooo0O();
                playerView.setLooping(false);
            }
            playerFrame.setOnClickListener(new ClickHandler(this, adModel));
            playerView.setVideoListener(videoListener);
            playerView.setLooping(false);
            String videoUrl = ((CustomVideo) adModel.getCustomVideo()).getVideoUrl();
            // The URL is handed to playerView.OOO0 together with a map holding an empty
            // "file_hash"; when OOO0 is null, no source is set.
            if (playerView.OOO0 != null) {
                HashMap map = new HashMap();
                map.put("file_hash", "");
                playerView.OOO0.o0Ooo00(videoUrl, map);
            }
            // Starts at once only when this item is the feed's current position and visible;
            // otherwise onAdShown or onResume starts it later.
            if (((DismissClickListener.AdItem) drawListener).this$0.currentPosition == position && isVisible) {
                startVideo();
            }
        } else {
            showFallbackCover(adModel, position);
        }
    }

    /**
     * Path for ads the in-app player cannot handle: registers visibilityListener (release removes
     * it), attaches the progress and countdown callbacks, and replaces the frame's children with
     * the SDK view. A null adView leaves the frame as it was.
     */
    public final void showFallbackCover(AdController adModel, int position) {
        if (adModel == null) {
            return;
        }
        ListenerHub.getInstance().register(visibilityListener);
        adModel.setVideoProgressListener(new AdProgressListener(this, position));
        adModel.setCountdownCallback(new CountdownCallback(this));
        adView = adModel.getAdView();
        if (adView != null) {
            playerFrame.removeAllViews();
            playerFrame.addView(adView);
        }
    }

    public final void refreshCard() {
        commLayout.o0Ooo00();
        if (adData != null) {
            bindMusicAvatar(adData);
        }
    }

    /**
     * Shows the commLayout and its marquee, then picks the small-card style by duration: under
     * 12000 ms, the button and source rows are shown at once with the blue background (for example
     * a 10000 ms video); otherwise only the source row is shown and updateProgressAnim reveals the
     * button later.
     */
    public final void showCardsForAd(AdController adInfo) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (adInfo.getVideoDuration() < 12000) {
            smallCardBtnLayout.setVisibility(View.VISIBLE);
            smallCardSourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            smallCardSourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks let release and onPause call this before bindData has found the card views.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (smallCardBtnLayout != null) {
            smallCardBtnLayout.setVisibility(View.GONE);
        }
        if (smallCardSourceLayout != null) {
            smallCardSourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first timeout clicks the end card, running ResumeClickListener; the second timeout tells
     * the AdItem through onOverTimeout(true).
     */
    public final PausableTimer.TimerListener playerCallback = new PausableTimer.TimerListener() {
        @Override
        public void onFirstTimeout() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }

        @Override
        public void onSecondTimeout() {
            if (drawListener != null) {
                ((DismissClickListener.AdItem) drawListener).onOverTimeout(true);
            }
        }
    };

    public void startVideo() {
        // Must be true before playerView.OOO0() so that onVideoStart accepts the start instead of
        // halting it.
        isPlaybackEnded = true;
        isVideoError = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshCard();
        if (adData != null) {
            showCardsForAd(adData);
        }
        playerView.setLooping(false);
        playerView.OOO0();
    }

    /**
     * Staged card reveal for videos of at least 12000 ms; shorter ones already got their final
     * cards in showCardsForAd. Each stage runs once per bind through its flag. For a 20000 ms
     * video: progress 5200 fades in the button row; 7500 fades the button and turns it blue; 13000
     * shows the big card and hides the small rows and the marquee.
     */
    public static void updateProgressAnim(DrawVideoAdHolder holder, long playedPosition, long totalDuration) {
        if (totalDuration < 12000) {
            return;
        }
        // Each progress value is tested against the ranges, so a jump from 4000 straight to 8000
        // skips the first stage.
        if (playedPosition >= 5000 && playedPosition < 7000) {
            if (!holder.smallCardAnimated) {
                holder.smallCardAnimated = true;
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
                holder.smallCardBtnLayout.startAnimation(holder.getFadeInAnimation());
                holder.smallCardBtnLayout.setVisibility(View.VISIBLE);
            }
        } else if (playedPosition >= 7000 && playedPosition < 12000) {
            if (!holder.smallCardShown) {
                holder.smallCardShown = true;
                holder.smallCardButton.startAnimation(holder.getFadeInAnimation());
                holder.smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
            }
        } else if (playedPosition >= 12000) {
            // A big card closed by the user (isCardClosed) is not shown again in this bind.
            if (!holder.isCardClosed && !holder.bigCardShown) {
                holder.bigCardShown = true;
                holder.bigCardLayout.startAnimation(holder.getFadeInAnimation());
                holder.bigCardLayout.setVisibility(View.VISIBLE);
                holder.smallCardBtnLayout.setVisibility(View.GONE);
                holder.smallCardSourceLayout.setVisibility(View.GONE);
                holder.commLayout.setMarqueeVisible(false);
            }
        }
    }

    /**
     * Depth-first, pre-order search that returns the first descendant whose class simple name is
     * "EmptyView"; it returns null for a view that is not a ViewGroup or when there is no match.
     */
    public final View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                } else {
                    View found = findEmptyView(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onError(int state, String message, Throwable thr) {
            // The cover is loaded at half the screen width and height, converted to dp, in place
            // of the failed video.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageLoadRequest coverRequest = s_2.o0Ooo00(AppContextHolder.appContext)
                        .oooOo000(adData.getCoverUrl());
                coverRequest.centerCrop();
                ScreenUtils2.initScreenSize(AppContextHolder.appContext);
                int coverWidth = ScreenUtils2.px2dp(ScreenUtils2.screenWidth / 2.0F);
                ScreenUtils2.initScreenSize(AppContextHolder.appContext);
                int coverHeight = ScreenUtils2.px2dp(ScreenUtils2.screenHeight / 2.0F);
                coverRequest.data.resize(coverWidth, coverHeight);
                coverRequest.into(coverView, null);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                int errorCode = state;
                TTFeedAd.CustomizeVideo customizeVideo;
                // Before any start, the error is reported as a start error; after a start, it is
                // reported as a mid-play error at playedPosition. The player state code is passed
                // as both error arguments.
                if (hasVideoStarted) {
                    customizeVideo = ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoError(playedPosition, errorCode, errorCode);
                    }
                } else {
                    customizeVideo = ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoStartError(errorCode, errorCode);
                    }
                }
            }
            if (drawListener != null) {
                DrawVideoListener listener = ((DismissClickListener.AdItem) drawListener).this$0.drawVideoListener;
                if (listener != null) {
                    listener.onVideoError();
                }
            }
        }

        @Override
        public void onInfo(int status, int extra) { // 视频状态
            // A -42 info reports a pause once (unless in the error state) and sets wasInterrupted,
            // which the -41 branch needs to report a continue.
            if (status == -42) {
                if (!isVideoError) {
                    if (adData != null && adData.getCustomVideo() != null) {
                        ((CustomVideo) adData.getCustomVideo()).reportPause(playedPosition);
                        notifyPlayPause();
                    }
                    wasInterrupted = true;
                    if (drawListener != null) {
                        DrawVideoListener listener = ((DismissClickListener.AdItem) drawListener).this$0.drawVideoListener;
                        if (listener != null) {
                            listener.onVideoPause();
                        }
                    }
                    return;
                }
            } else if (status == -41) {
                // A continue is reported only after a -42 pause, and not while onPause holds the
                // ad paused.
                if (wasInterrupted && !isAdPaused) {
                    if (adData != null && adData.getCustomVideo() != null) {
                        TTFeedAd.CustomizeVideo customizeVideo =
                                ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                        if (customizeVideo != null) {
                            customizeVideo.reportVideoContinue(DrawVideoAdHolder.this.playedPosition);
                        }
                        notifyPlayContinue(DrawVideoAdHolder.this);
                        wasInterrupted = false;
                    }
                    if (drawListener != null) {
                        DrawVideoListener listener = ((DismissClickListener.AdItem) drawListener).this$0.drawVideoListener;
                        if (listener != null) {
                            listener.onVideoContinue();
                        }
                    }
                }
            }
        }

        @Override
        public void onProgress(long position) {
            if (adData != null) {
                // Feeds the staged card reveal with the ad's own duration, not one reported by the
                // player.
                updateProgressAnim(DrawVideoAdHolder.this, position, adData.getVideoDuration());
            }
            // Keeps the maximum, so seeking backwards never lowers the position used in reports.
            if (playedPosition < position) {
                playedPosition = position;
            }
        }

        @Override
        public void onPrepared() {
            videoReady = true;
        }

        @Override
        public void onVideoStart() {
            // onPlayStart is sent even for a start that is about to be halted.
            if (drawListener != null) {
                ((DismissClickListener.AdItem) drawListener).onPlayStart();
            }
            // A start not requested through startVideo (for example after onPause) is stopped
            // through playerView.ooOoo() and not reported.
            if (!isPlaybackEnded) {
                playerView.ooOoo();
                return;
            }
            if (adData != null && adData.getCustomVideo() != null) {
                TTFeedAd.CustomizeVideo customizeVideo =
                        ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoAutoStart();
                }
                notifyPlayStart(DrawVideoAdHolder.this);
                if (drawListener != null) {
                    ((DismissClickListener.AdItem) drawListener).onAdPlay(adModel);
                }
            }
            // A reported start clears the pause, the error and the paused-by-host state, and marks
            // the video as started for error reporting.
            wasInterrupted = false;
            isAdPaused = false;
            isVideoError = false;
            videoReady = true;
            hasVideoStarted = true;
            if (drawListener != null) {
                DrawVideoListener listener = ((DismissClickListener.AdItem) drawListener).this$0.drawVideoListener;
                if (listener != null) {
                    listener.onVideoPlay();
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int position, int scrollPosition) {

        }

        @Override
        public void onVideoCompleted() {
            wasInterrupted = false;
            if (overLayout != null) {
                // The end-card delay comes from remote settings in seconds; the card is visible
                // only if enabled with a positive delay. For example, enabled, delay 3 and action
                // 1 show the card, leave isVideoError false and run the timer for 3000 ms. Action
                // 0 only sets isVideoError, action 2 does both, and any other value changes
                // neither.
                boolean showOverCard = DisplayConfig.getInstance().isOverCardEnabled();
                int overCardAction = DisplayConfig.getInstance().settings.overCardAction;
                int delayTimeMillis = showOverCard ? (DisplayConfig.getInstance().settings.overCardDelay * 1000) : 0;

                overLayout.setVisibility(showOverCard && delayTimeMillis > 0 ? View.VISIBLE : View.GONE);
                if (overCardAction == 0) {
                    isVideoError = true;
                } else if (overCardAction == 1) {
                    isVideoError = false;
                    playerController.start(playerCallback, overCardAction,
                            delayTimeMillis);
                } else if (overCardAction == 2) {
                    isVideoError = true;
                    playerController.start(playerCallback, overCardAction,
                            delayTimeMillis);
                }
            }
            // When the end card is enabled, the small and big cards are hidden so they do not
            // overlap it.
            if (DisplayConfig.getInstance().isOverCardEnabled()) {
                hideCards();
            }
            if (adData != null) {
                // Setting the position to the full duration makes later reports use the end
                // position.
                playedPosition = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    TTFeedAd.CustomizeVideo customizeVideo =
                            ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                    if (customizeVideo != null) {
                        customizeVideo.reportVideoFinish();
                    }
                    notifyPlayComplete(DrawVideoAdHolder.this);
                }
            }
            if (drawListener != null) {
                DrawVideoListener listener = ((DismissClickListener.AdItem) drawListener).this$0.drawVideoListener;
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        }
    };

    public EndCardEventListener visibilityListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent listener) {
            try {
                // Only IntBoolValue events whose count equals this item's adPosition apply; ready
                // hides the frame (INVISIBLE keeps its layout space) and not-ready shows it.
                // Errors are swallowed.
                if (listener instanceof IntBoolValue) {
                    IntBoolValue stateEvent = (IntBoolValue) listener;
                    if (adPosition == stateEvent.count) {
                        if (stateEvent.ready) {
                            playerFrame.setVisibility(View.INVISIBLE);
                        } else {
                            playerFrame.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Returns an empty map unless both the request and the ad are present; because putAll runs
     * last, extra params with the same keys replace ad_id and request_id.
     */
    public final Map<String, Object> getAdEventParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (adRequest != null && adData != null) {
            params.put("ad_id", adRequest.key);
            params.put("request_id", adData.getRequestId());
            Map<String, Object> extra = adData.getExtraParams();
            if (extra != null) {
                params.putAll(extra);
            }
        }
        return params;
    }

    /**
     * Looks up the host listener by the request's position; it returns null when the map or the
     * request is missing.
     */
    public final IDPAdListener getAdListener() {
        if (AdManager.getInstance().adListeners != null && adRequest != null) {
            return AdManager.getInstance().adListeners.get(adRequest.position);
        }
        return null;
    }

    /**
     * Each notify method first records the event with AdEventTracker, then forwards it with
     * getAdEventParams to the host listener if one exists.
     */
    public static void notifyPlayStart(DrawVideoAdHolder holder) {
        AdEventTracker.getInstance().trackPlayStart(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(holder.getAdEventParams());
        }
    }

    public static void notifyPlayContinue(DrawVideoAdHolder holder) {
        AdEventTracker.getInstance().trackPlayContinue(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(holder.getAdEventParams());
        }
    }

    public final void notifyPlayPause() {
        AdEventTracker.getInstance().trackPlayPause(adRequest);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(getAdEventParams());
        }
    }

    public static void notifyPlayComplete(DrawVideoAdHolder holder) {
        AdEventTracker.getInstance().trackPlayComplete(holder.adRequest);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(holder.getAdEventParams());
        }
    }

    @Override
    public void release() {
        // Tears down in an order that matters: views and timers first, then the break report while
        // adData still exists, then the player listener, and only then the ad itself.
        wasInterrupted = false;
        lastPosition = 0;
        if (playerFrame != null) {
            playerFrame.removeAllViews();
        }
        // Clearing the timer's listener after the reset means no end-card timeout can reach this
        // holder after release.
        playerController.reset();
        playerController.listener = null;
        ListenerHub hub = ListenerHub.getInstance();
        try {
            // Removes visibilityListener from the hub's list directly; any failure is ignored.
            hub.listeners.remove(visibilityListener);
        } catch (Throwable e) {
        }
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();
        // A break is reported only for a prepared in-app video that is not in the error or
        // end-card state.
        if (videoReady && !isVideoError && isAdPlayable(adData)) {
            if (adData != null && adData.getCustomVideo() != null) {
                TTFeedAd.CustomizeVideo customizeVideo =
                        ((CustomVideo) adData.getCustomVideo()).customizeVideo;
                if (customizeVideo != null) {
                    customizeVideo.reportVideoBreak(playedPosition);
                }
            }
        }
        if (playerView != null) {
            // The video listener is detached before playerView.oO00ooO0(), so no callback reaches
            // the released holder.
            playerView.setVideoListener(null);
            playerView.oO00ooO0();
        }
        if (adData != null) {
            // Destroying and clearing adData makes the next bindData fetch a new ad from
            // AdManager.
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.oO0OoOO();
        }
    }
}
