/*
 * Shows a splash ad and follows it until it closes, using mutable fields shared on one instance.
 * showSplash puts the ad's view into splashContainer and attaches a listener. Clicks and shows go
 * to the current ADParam, or to ADParam.splashTrack with trackId when no param is set. Skip and
 * time-over end through dismissSplash, which removes the view stored in viewGroups for the param
 * id, or through dismissSplashLayout, which removes rootLayout. Both do their work on the main
 * thread, report openSuccess only if the ad was shown, and then mark the param closed.
 */
package ad.headline.view;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import app.log.util.LogHelper;
import app.sdk.common.core.utils.MainThreadHandler;

public class SplashAdManager {
    /**
     * The constructor sets this field, so getInstance returns the instance built most recently.
     */
    public static SplashAdManager instance;
    public ADParam adParam = null;
    public RelativeLayout rootLayout = null;
    public boolean removing = false;
    public String trackId = "";
    public boolean adShown = false;
    /**
     * Set to false at time-over and to true on skip. The 6-second check after show dismisses the
     * splash only while this is false.
     */
    public boolean closedNormally = true;
    public SparseArray<ViewGroup> viewGroups = new SparseArray<>();
    /**
     * Records why a splash ended, keyed by param id. Only onAdSkip writes to it here.
     */
    public SparseArray skipReasons = new SparseArray();
    public FrameLayout splashContainer;

    public static SplashAdManager getInstance() {
        if (instance == null) {
            // The constructor assigns instance itself, so the new object does not need to be kept
            // here.
            new SplashAdManager();
        }
        return instance;
    }

    public SplashAdManager() {
        instance = this;
    }


    /**
     * 展示传入的开屏广告，并且监听广告的各种状态
     */
    public final void showSplash(TTSplashAd splashAD) {
        // Both the ad and rootLayout must be set. Otherwise the two null checks are logged and the
        // whole layout is dismissed.
        if (splashAD != null && this.rootLayout != null) {
            View view = splashAD.getSplashView();
            // Clearing the container first leaves only the new splash view in it.
            this.splashContainer.removeAllViews();
            this.splashContainer.addView(view);
            splashAD.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                public void onAdClicked(View view, int i) {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                    if (SplashAdManager.this.adParam != null) {
                        SplashAdManager.this.adParam.onClicked();
                    } else {
                        // Without an ADParam, the event is tracked under the "headline" source
                        // with the stored trackId.
                        ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, SplashAdManager.this.trackId);
                    }
                }

                public void onAdShow(View view, int i) {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                    SplashAdManager.this.adShown = true;
                    if (SplashAdManager.this.adParam != null) {
                        SplashAdManager.this.adParam.onADShow();
                        // Fallback 6000 ms after show: the splash is dismissed only if adShown is
                        // still true and closedNormally is false. Any dismiss run before then
                        // resets adShown, so the fallback does nothing in that case.
                        MainThreadHandler.handler.postDelayed(new Runnable() {
                            public void run() {
                                if (SplashAdManager.this.adShown && !SplashAdManager.this.closedNormally) {
                                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash 闪屏未正常关闭");
                                    SplashAdManager splashAdManager = SplashAdManager.this;
                                    splashAdManager.dismissSplash(splashAdManager.adParam);
                                }
                            }
                        }, 6000);
                    } else {
                        ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, SplashAdManager.this.trackId);
                    }
                }

                public void onAdSkip() {
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdSkip");
                    if (SplashAdManager.this.adParam != null) {
                        SplashAdManager.this.adParam.openSuccess();
                        SplashAdManager splashAdManager = SplashAdManager.this;
                        splashAdManager.dismissSplash(splashAdManager.adParam);
                        SplashAdManager splashAdManager2 = SplashAdManager.this;
                        // The skip reason is stored under the same id that dismissSplash uses to
                        // look up the view.
                        splashAdManager2.skipReasons.put(splashAdManager2.adParam.getId(), "onAdSkip");
                        SplashAdManager.this.closedNormally = true;
                        return;
                    }
                    // With no ADParam, the whole root layout is removed instead of a view for one
                    // id.
                    SplashAdManager.this.dismissSplashLayout();
                }

                public void onAdTimeOver() {
                    // Cleared first so that the 6-second fallback can still dismiss if adShown has
                    // not been reset by then.
                    SplashAdManager.this.closedNormally = false;
                    Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdTimeOver");
                    if (SplashAdManager.this.adParam != null) {
                        SplashAdManager.this.adParam.openSuccess();
                        SplashAdManager splashAdManager = SplashAdManager.this;
                        splashAdManager.dismissSplash(splashAdManager.adParam);
                        return;
                    }
                    SplashAdManager.this.dismissSplashLayout();
                }
            });
            return;
        }
        Log.i(HeadlineAdapter.TAG, LogHelper.newBuilderOf("HeadlineSplash addSplashAD:").append(splashAD == null).append(this.rootLayout == null).toString());
        dismissSplashLayout();
    }



    /**
     *  在主线程移除该广告对应的开屏视图，并关闭传入的广告
     */
    public void dismissSplash(final ADParam adParam) {
        // Posted to the main thread because it changes the view tree. The param is captured as
        // final for the runnable.
        MainThreadHandler.handler.post(new Runnable() {
            public void run() {
                // If no view was stored for this id, nothing is removed, but the param is still
                // closed below.
                ViewGroup viewGroup = (ViewGroup) SplashAdManager.this.viewGroups.get(adParam.getId());
                Log.i(HeadlineAdapter.TAG, LogHelper.newBuilderOf("HeadlineSplash mRootView为空").append(viewGroup == null).toString());
                if (viewGroup != null) {
                    ViewGroup viewParent = (ViewGroup) viewGroup.getParent();
                    if (viewParent != null) {
                        viewParent.removeView(viewGroup);
                    }
                    SplashAdManager.this.viewGroups.remove(adParam.getId());
                }
                // removing is reset whether or not a view was found.
                SplashAdManager.this.removing = false;

                if (adParam != null) {
                    if (SplashAdManager.this.adShown) {
                        adParam.openSuccess();
                    }
                    adParam.setStatusClosed();
                }
                // adShown is reset last so that the openSuccess check above still sees whether the
                // ad was shown.
                SplashAdManager.this.adShown = false;
            }
        });
    }

    /**
     *  移除当前的开屏界面
     */
    public void dismissSplashLayout() {
        MainThreadHandler.handler.post(new Runnable() {
            public void run() {
                if (SplashAdManager.this.rootLayout != null) {
                    ViewGroup viewParent = (ViewGroup) SplashAdManager.this.rootLayout.getParent();
                    if (viewParent != null) {
                        viewParent.removeView(SplashAdManager.this.rootLayout);
                    }
                    // Once rootLayout is null, a later showSplash logs and dismisses until a new
                    // layout is assigned.
                    SplashAdManager.this.rootLayout = null;
                }
                SplashAdManager.this.removing = false;
                // Unlike dismissSplash, this closes the stored adParam field instead of a param
                // passed in.
                if (SplashAdManager.this.adParam != null) {
                    if (SplashAdManager.this.adShown) {
                        SplashAdManager.this.adParam.openSuccess();
                    }
                    SplashAdManager.this.adParam.setStatusClosed();
                }
                SplashAdManager.this.adShown = false;
            }
        });
    }
}
