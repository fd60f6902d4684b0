/*
 * Handles a feed ad load for a native banner. It turns the first returned ad into AdViewData,
 * builds a banner view from it, wires the dislike dialog to the close control, and attaches the
 * banner at the bottom of the screen. The NativeAdCache is shared state: its active flag decides
 * whether anything is shown, its containers map receives the wrapper under the ad's id, and the
 * dislike choice calls its clearAd. If the ad has no icon, the first image in its image list is
 * used instead; with neither, the load is reported as an open failure.
 */
package ad.headline.view;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.manager.AdActivityProvider;
import ad.manager.AppContextHolder;
import ad.nativead.view.AdViewData;
import ad.nativead.view.NativeBannerView;
import app.feed.callback.CommonUtils;

public class FeedLoadListener implements TTAdNative.FeedAdListener {
    /**
     * Shared with other loads: its active flag is read, and it is written through containers and
     * clearAd.
     */
    public final NativeAdCache feedAdManager;
    public final ADParam adParam;
    /**
     * Optional; when null, the dislike dialog is bound to the current activity and the banner is
     * added to that activity's content.
     */
    public final AdActivityProvider containerListener;

    public FeedLoadListener(NativeAdCache feedAdManager, ADParam adParam, AdActivityProvider containerListener) {
        this.feedAdManager = feedAdManager;
        this.adParam = adParam;
        this.containerListener = containerListener;
    }

    @Override
    public void onError(int code, String message) {
        Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeBanner load failed.errorCode:" + code + ",errorMsg:" + message);
        adParam.openFail(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Data loaded is reported before the list is checked, so a null or empty list returns with
        // no open result at all.
        adParam.onDataLoaded();
        if (ads == null || ads.isEmpty()) return;
        // Only the first ad is used, and any further ads in the list are ignored.
        final TTNativeAd ad = ads.get(0);
        AdViewData adViewData = new AdViewData(AppContextHolder.getInstance().appContext, adParam);
        adViewData.data = ad;
        adViewData.mLogoBitmap = ad.getAdLogo();
        adViewData.mTitle = ad.getTitle();
        adViewData.mDesc = ad.getDescription();
        adViewData.mButtonText = ad.getButtonText();
        TTImage icon = ad.getIcon();
        // Example: an ad with no icon but two images uses the first image's URL as mIconUrl, while
        // an ad with no icon and an empty image list fails with the message below.
        if (icon == null || icon.getImageUrl() == null) {
            if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
                icon = ad.getImageList().get(0);
            } else {
                adParam.openFail("", "Native banner icon url is empty");
                Log.e(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner icon url is empty");
                return;
            }
        }
        adViewData.mIconUrl = icon.getImageUrl();
        // The hook receives the click view, its clickable views and layout params, and registers
        // them with the SDK. Creative clicks and ordinary clicks both report onClicked, and the
        // SDK's show event reports onADShow.
        adViewData.mRegisterListener = new NativeData.ooOo0oOO() {
            @Override
            public void o0Ooo00(ViewGroup clickView, List<View> clickViewList, FrameLayout.LayoutParams params) {
                // The same list is passed as both the click views and the creative views.
                ad.registerViewForInteraction(clickView,
                        clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                                Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                                adParam.onClicked();
                            }

                            @Override
                            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                                Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
                                adParam.onClicked();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ttNativeAd) {
                                Log.i(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner open");
                                adParam.onADShow();
                            }
                        });
            }
        };
        Log.d(HeadlineAdapter.TAG, "HeadlineMessageNative    ad.getButtonText()");
        // Once a banner was disliked (clearAd) the cache is inactive: nothing is attached and no open result is reported.
        if (feedAdManager.active) {
            NativeBannerView bannerView = new NativeBannerView(AppContextHolder.getInstance().appContext);
            bannerView.bindData(adViewData, false, false);
            // The dialog is bound to the provider's activity when there is a provider, otherwise
            // to the current activity.
            TTAdDislike dislike = ad.getDislikeDialog(containerListener != null
                    ? containerListener.getActivity() : AppContextHolder.getInstance().getCurrentActivity());
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    adParam.onADShow();
                }
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Any chosen option hands the ad to the cache's clearAd, whatever the position
                    // or value.
                    feedAdManager.clearAd(adParam);
                }
                @Override
                public void onCancel() {

                }
            });
            // The banner's close control opens the dislike dialog rather than removing the banner
            // itself.
            bannerView.setClickCloseListener(new DislikeCloseAction(dislike));
            FrameLayout frameLayout = new FrameLayout(AppContextHolder.getInstance().appContext);
            // Full width and 50 dp tall, converted to pixels for the display. The same params
            // place the banner inside its wrapper and, without a provider, place the wrapper in
            // the activity.
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    CommonUtils.dpToPx(AppContextHolder.getInstance().appContext, 50f));
            bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            frameLayout.addView(bannerView, bannerParams);
            if(containerListener != null){
                containerListener.attachView(frameLayout, "natBanner");
            }else{
                AppContextHolder.getInstance().getCurrentActivity().addContentView(frameLayout, bannerParams);
            }
            List<View> clickViews = new ArrayList<>();
            clickViews.add(bannerView);
            // Clicks are registered after the banner is in the view hierarchy, with the banner
            // itself as the only click view.
            adViewData.registerClickViews(bannerView, clickViews, bannerParams);
            // The wrapper is stored under the ad's id before success is reported.
            feedAdManager.containers.put(adParam.getId(), frameLayout);
            adParam.openSuccess();
        }
    }
}
