package ad.draw.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Map;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.IntBoolValue;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

/**
 * Item holder for a draw video ad. The AdController is kept across binds and is dropped only by
 * release().
 */
public class DrawAdItem2 extends BaseDrawAdHolder {

    public LocationViewModel itemData;
    public int sceneType;

    public AdInfo adInfo;


    public DrawAdItem2(
            int sceneType,
            AdInfo adInfo,
            AdConfigRoot.DrawListener clickListener,
            DPWidgetDrawParams params) {
        this.sceneType = sceneType;
        this.adInfo = adInfo;
        this.clickListener = clickListener;
        this.drawParams = params;
    }



    public int position;

    /** The draw holder's interstitial listener: it reports for the holder's slot on its page. */
    public DrawAdItem2(DrawHolder holder, Map<String, Object> extraParams) {
        this(holder.feedType, holder.interstitialAdSlot, null, holder.drawParams);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindActivity(Activity activity, AdController.DialogListener listener) {
        if(ad != null){
            ad.showInDialog(activity, listener);
        }
    }

    /**
     * Runs on every bind. The controller from an earlier bind is reused, and a new one is created
     * only when there is none. If creation fails, adFrame is left empty but visible.
     */
    @Override
    public void bindData(boolean userVisibleHint, Object data, int position, View view) {
        LocationViewModel itemData = (LocationViewModel) data;
        this.position = position;
        this.itemData = itemData;
        // Adds playListener again on each bind. It is taken off the hub only in release().
        ListenerHub.getInstance().addListener(playListener);

        commLayout.setClickDrawListener(this.clickListener);
        commLayout.oooOo000(DismissClickListener.create(sceneType, drawParams.mBottomOffset));

        commLayout.o0Ooo00();

        adFrame.setVisibility(View.VISIBLE);
        adFrame.removeAllViews();

        // Cleared so onVideoResume reports no continue until this binding has started playing.
        playStarted = false;
        AdController ad = this.ad;

        if(ad == null){
            ad = AdManager.getInstance().createController(adInfo);
            if(ad == null){
                return;
            }
        }
        this.ad = ad;

        Map<String,Object> extras = ad.getExtras();

        // A new callback on each bind, so its position matches the current bind.
        ad.setInteractionListener(new AdPlayCallback(this, position, ad, extras));

        View v = ad.getAdView();
        this.adChildView = v;
        if(v != null){
            adFrame.addView(v);
        }


    }

    public View adChildView;

    public ViewGroup adParent;
    public View adView;

    // Takes the ad's "EmptyView" out of its parent; onAdShown puts it back
    @Override
    public void onPause() {
        if(this.ad != null){
            try {
                adView = findEmptyView(adChildView);
                if(adView != null){
                    ViewParent vp = adView.getParent();
                    if(vp instanceof ViewGroup){
                        // adParent keeps its earlier value when the parent is not a ViewGroup.
                        adParent = (ViewGroup) vp;
                    }
                    if(adParent != null && adView != null){
                        adParent.removeView(adView);
                    }
                }
            } catch (Throwable e) {

            }
        }

    }

    // Returns a child view whose class is named "EmptyView", or null
    public final View findEmptyView(View v){
        if(!(v instanceof ViewGroup)){
            return null;
        }
        ViewGroup vg = (ViewGroup) v;
        int count = vg.getChildCount();
        for(int i=0; i < count; i ++){
            View child = vg.getChildAt(i);
            if("EmptyView".equals(child.getClass().getSimpleName().toString())){
                return child;
            }
            findEmptyView(child);
        }
        return null;
    }

    @Override
    public void onAdShown() {
        try {
            // The view is removed before it is added back because addView throws if the child
            // still has a parent. It is re-added as the parent's last child.
            if(adParent != null && adView != null){
                adParent.removeView(adView);
                adParent.addView(adView);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void initViews(Object data, int position, View view) {
        LocationViewModel itemData = (LocationViewModel) data;
        this.position = position;
        this.itemData = itemData;
        adFrame = view.findViewById(R.id.ttdp_draw_item_ad_frame);

        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);



    }


    /**
     * Hides adFrame while the event for this item's position reports ready, and shows it
     * otherwise. Events for other positions are ignored.
     */
    public EndCardEventListener playListener = new EndCardEventListener(){

        @Override
        public void onEvent(ListenerEvent event) {
            try {
                if(event instanceof IntBoolValue){
                    IntBoolValue inv = (IntBoolValue) event;
                    if(position == inv.count){
                        adFrame.setVisibility(inv.ready ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {

            }
        }
    };

    /**
     * The controller is paused and set to null, so the next bindData creates a new one.
     */
    @Override
    public void release(){
        ListenerHub hub = ListenerHub.getInstance();
        try {
            hub.listeners.remove(playListener);
        } catch (Throwable e) {

        }
        if(adFrame != null){
            adFrame.removeAllViews();
        }

        if(ad != null){
            ad.pause();
            ad = null;
        }
        if(commLayout != null){

            commLayout.oO0OoOO();
        }
    }



    public FrameLayout adFrame;
    public AdController ad;

    public AdConfigRoot.DrawListener clickListener;

    public DPDrawAdCommLayout commLayout;
    public DPWidgetDrawParams drawParams;

    public boolean playStarted;

    // Screen height in dp minus the bottom offset, the offset capped at half the screen
    public static int computeBottomOffset(int offset){

        ScreenUtils2.initScreenSize(AppContextHolder.context);
        int screenHeight = ScreenUtils2.px2dp(
                ScreenUtils2.screenHeight);
        if(offset < 0) {
            offset = 0;
        }

        ScreenUtils2.initScreenSize(AppContextHolder.context);
        int max = ScreenUtils2.px2dp(
                ScreenUtils2.screenHeight / 2.f
        );
        int modelHeight = Math.min(offset, max);
        return  (screenHeight - modelHeight);
    }

}
