/*
 * Receives an express banner's lifecycle events and passes them on to the ADParam, and on a
 * successful render it places the rendered view on screen. Clicks and shows are passed on as they
 * arrive, and a render failure is reported as an open failure. A render success attaches the view
 * through the AdActivityProvider, or adds it straight to the current activity's content, and then
 * stores it in AdHandler.bannerViewMap under the ad's id.
 */
package ad.headline.view;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import ad.manager.AdActivityProvider;
import ad.manager.AppContextHolder;
import ad.ui.layout.LayoutConfig;
import ad.core.lib.res.R;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final AdHandler adHandler;
    public final ADParam adParam;
    /**
     * May be null, and then the banner is added to the current activity directly instead of going
     * through the provider.
     */
    public final AdActivityProvider containerListener;

    public ExpressInteractionListener(AdHandler adHandler, ADParam adParam, AdActivityProvider containerListener) {
        this.adHandler = adHandler;
        this.adParam = adParam;
        this.containerListener = containerListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + type);
        adParam.onClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + type);
        adParam.onADShow();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + code + "  msg = " + msg);
        adParam.openFail(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View bannerView, float v, float v1) {
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + v + "  v1 = " + v1);
        // If the banner was closed before its render finished, it is dropped here: it is not
        // attached or stored, and no open result is reported.
        if (adParam.getStatus() == ADParam.ADItemStaus_Closed) {
            return;
        }
        Activity currentActivity = AppContextHolder.getInstance().getCurrentActivity();
        Log.i(HeadlineAdapter.TAG, "HeadlineExpress      getCurrentActivity = " + currentActivity.toString()  + " -- name:" + currentActivity.getClass().getName());
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerView.setId(R.id.dn_id_banner);
        // The wrapper is created on every render but is only used in layout mode 0.
        FrameLayout frameLayout = new FrameLayout(AppContextHolder.getInstance().getCurrentActivity());
        if(containerListener != null){
            // layout mode 0 wraps the banner in its own container before handing it over
            if(LayoutConfig.getInstance().layoutMode == 0){
                frameLayout.addView(bannerView, bannerParams);
                containerListener.attachView(frameLayout, "banner");
            }else{
                containerListener.attachView(bannerView, "banner");
            }
        }else {
            AppContextHolder.getInstance().getCurrentActivity().addContentView(bannerView, bannerParams);
        }
        // Success is reported only after the view has been attached.
        adParam.openSuccess();
        adHandler.bannerViewMap.put(adParam.getId(), bannerView);
    }
}
