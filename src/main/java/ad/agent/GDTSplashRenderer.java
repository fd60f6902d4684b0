/*
 * Shows a GDT native ad as a full-screen splash. attachSplashView inflates the layout, attaches it
 * through the provider or as activity content, and keeps its child views; showAd then fills the
 * image for the saved orientation and binds the ad's click and exposure events; finishSplash
 * reports the outcome and releases the views. A single shared instance lives in a static field.
 * Events go to adParam when it is set, and otherwise to ADParam.splashTrack with posId.
 */
package ad.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.libAD.GDTnativeAD.GDTCountDownView;
import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;

import ad.manager.AdActivityProvider;
import ad.manager.AppContextHolder;
import app.feed.callback.CommonUtils;

public class GDTSplashRenderer {
    public GDTCountDownView countDownView;
    public String posId;
    public ImageView landscapeImage;
    public ImageView portraitImage;
    public RelativeLayout splashBg;
    public LinearLayout rootLayout;
    public boolean screenPortrait;
    /**
     * Each constructor call overwrites this, so the most recent renderer becomes the shared one.
     */
    public static GDTSplashRenderer instance;
    public ADParam adParam = null;
    public boolean rendering = false;
    public boolean exposed = false;

    public GDTSplashRenderer() {
        instance = this;
    }

    public static GDTSplashRenderer getInstance() {
        if (instance == null)
            new GDTSplashRenderer();
        return instance;
    }

    public final void attachSplashView(Activity activity, AdActivityProvider provider) {
        // Orientation is read once here; showAd uses it later to choose which image receives the
        // bitmap.
        this.screenPortrait = CommonUtils.isPortrait(activity);
        rootLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        if (provider != null) {
            provider.attachView(rootLayout, "splash");
        } else {
            // The -1, -1 values are MATCH_PARENT for width and height, so the splash covers the
            // activity content.
            activity.addContentView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        this.splashBg = rootLayout.findViewById(R.id.tt_native_splash_bg);
        this.countDownView = rootLayout.findViewById(R.id.countDownView);
        this.landscapeImage = rootLayout.findViewById(R.id.img_landscape_big);
        this.portraitImage = rootLayout.findViewById(R.id.img_vertical_big);
        this.countDownView.setCountDownTimerListener(new GDTCountDownView.oooOo000() {});
        // A click on the countdown is handed to a BannerCloseClickListener that holds this
        // renderer.
        this.countDownView.setOnClickListener(new BannerCloseClickListener(this));
    }


    public final void showAd(NativeUnifiedADData ad, Bitmap bitmap) {
        // If attachSplashView has not run, or finishSplash has cleared rootLayout, nothing is
        // shown or bound.
        if (this.rootLayout != null) {
            this.countDownView.o0Ooo00();
            this.countDownView.bringToFront();
            Log.i("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + this.screenPortrait);
            (this.screenPortrait ? this.portraitImage : this.landscapeImage).setImageBitmap(bitmap);
            // INVISIBLE hides the background but keeps its space in the layout.
            this.splashBg.setVisibility(View.INVISIBLE);
            // The container, both images and the splash container are all clickable, so a tap on
            // the image counts in either orientation.
            ArrayList<View> clickableViews = new ArrayList<>();
            NativeAdContainer adContainer = this.rootLayout.findViewById(R.id.native_container);
            clickableViews.add(adContainer);
            clickableViews.add(this.portraitImage);
            clickableViews.add(this.landscapeImage);
            clickableViews.add((RelativeLayout) this.rootLayout.findViewById(R.id.rl_splash_container));
            if (this.adParam != null) {
                // A self-show is reported before binding, and only when adParam is set; without it
                // no self-show is tracked.
                this.adParam.onSelfShow();
            }
            ad.bindAdToView(AppContextHolder.getInstance().getContext(), adContainer, null, clickableViews);
            ad.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    // The exposed flag is separate from the exposured argument of finishSplash,
                    // which the caller supplies.
                    GDTSplashRenderer.this.exposed = true;
                    if (GDTSplashRenderer.this.adParam != null) {
                        GDTSplashRenderer.this.adParam.onADShow();
                    } else {
                        ADParam.splashTrack("gdt", ADParam.EVENTStatus.SHOW, GDTSplashRenderer.this.posId);
                    }
                }

                @Override
                public void onADClicked() {
                    if (GDTSplashRenderer.this.adParam != null) {
                        GDTSplashRenderer.this.adParam.onClicked();
                    } else {
                        ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLICKED, GDTSplashRenderer.this.posId);
                    }
                }

                @Override
                public void onADError(AdError error) {
                    if (GDTSplashRenderer.this.adParam != null) {
                        // Errors are reported only through adParam; with no adParam they are
                        // dropped, with no splashTrack fallback.
                        GDTSplashRenderer.this.adParam.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                    }
                }

                @Override
                public void onADStatusChanged() {

                }
            });
        }
    }

    /**
     * With adParam set, exposured true reports openSuccess and clears exposed; false reports
     * openFail with empty code and message; either way the param is then marked closed. Without
     * adParam only the view teardown runs.
     */
    public static void finishSplash(GDTSplashRenderer splash, boolean exposured) {
        if (splash.adParam != null) {
            if (exposured) {
                splash.adParam.openSuccess();
                splash.exposed = false;
            } else {
                splash.adParam.openFail("", "");
            }

            splash.adParam.setStatusClosed();
        }

        splash.rendering = false;
        CommonUtils.detachFromParentView(splash.rootLayout);
        // Nulling rootLayout makes any later showAd a no-op until attachSplashView runs again.
        splash.rootLayout = null;
        splash.countDownView = null;
        splash.splashBg = null;
        splash.landscapeImage = null;
        splash.portraitImage = null;
    }
}
