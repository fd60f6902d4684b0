package ad.draw.item;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdManager;

/**
 * Sends ad video events to AdEventTracker, to the host IDPAdListener registered under
 * adInfo.position, and to the holder's drawListener. clickListener must be a
 * DismissClickListener.ClickDrawListener, or the casts throw.
 */
public class AdPlayCallback implements AdController.InteractionListener {

    public final DrawAdItem2 drawAdItem;
    public final int position;
    public final AdController ad;
    public final Map extraParams;

    public AdPlayCallback(DrawAdItem2 drawAdItem, int position, AdController ad,
                   Map extraParams) {
        this.drawAdItem = drawAdItem;
        this.position = position;
        this.ad = ad;
        this.extraParams = extraParams;
    }
    @Override
    public void onAdShow() {

    }

    /**
     * playStarted is set first, so a later onVideoResume can report a continue.
     */
    @Override
    public void onVideoStart() {
        drawAdItem.playStarted = true;
        // Tracking and host callbacks fire only when this callback's position is the holder's
        // lastPosition, the item currently shown.
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position){
            AdEventTracker.getInstance().trackPlayStart(drawAdItem.adInfo);
        }
        if(drawAdItem.clickListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).onVideoStart(drawAdItem.itemData);
        }

        if(AdManager.getInstance().adListeners != null && drawAdItem.adInfo != null){
            Map<String, Object> adParam = new HashMap<>();
            adParam.put("ad_id", drawAdItem.adInfo.key);
            adParam.put("request_id", ad.getRequestId());
            if(extraParams != null){
                // Extras are added last, so their "ad_id" or "request_id" keys replace the values
                // above.
                adParam.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(
                    drawAdItem.adInfo.position
            );
            if(listener != null && drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position) {
                listener.onDPAdPlayStart(adParam);
            }
        }
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener.onVideoStart();
        }
    }

    /**
     * Unlike start, resume and complete, pause is tracked and sent to the host without the
     * lastPosition check.
     */
    @Override
    public void onVideoPause() {
        AdEventTracker.getInstance().trackPlayPause(drawAdItem.adInfo);
        if(AdManager.getInstance().adListeners != null && drawAdItem.adInfo != null){
            Map<String, Object> adParam = new HashMap<>();
            adParam.put("ad_id", drawAdItem.adInfo.key);
            adParam.put("request_id", ad.getRequestId());
            if(extraParams != null){
                adParam.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(
                    drawAdItem.adInfo.position
            );
            if(listener != null){
                listener.onDPAdPlayPause(adParam);
            }

        }
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position){
            AdEventTracker.getInstance().trackPlayContinue(drawAdItem.adInfo);
        }
        // Needs playStarted, so no continue is reported before a start in this binding.
        if(AdManager.getInstance().adListeners != null && drawAdItem.playStarted && drawAdItem.adInfo != null){
            Map<String, Object> adParam = new HashMap<>();
            adParam.put("ad_id", drawAdItem.adInfo.key);
            adParam.put("request_id", ad.getRequestId());
            if(extraParams != null){
                adParam.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(
                    drawAdItem.adInfo.position
            );
            if(listener != null && drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position) {
                listener.onDPAdPlayContinue(adParam);
            }
        }
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener.onVideoResume();
        }

    }

    @Override
    public void onProgressChanged(long p1, long p2) {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoComplete() {
        if(drawAdItem.clickListener != null  && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position) {
            AdEventTracker.getInstance().trackPlayComplete(drawAdItem.adInfo);
        }
        if(AdManager.getInstance().adListeners != null && drawAdItem.adInfo != null){
            Map<String, Object> adParam = new HashMap<>();
            adParam.put("ad_id", drawAdItem.adInfo.key);
            adParam.put("request_id", ad.getRequestId());
            if(extraParams != null){
                adParam.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(
                    drawAdItem.adInfo.position
            );
            if(listener != null && drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.lastPosition == position) {
                listener.onDPAdPlayComplete(adParam);
            }
        }
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener.onVideoComplete();
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        if(drawAdItem.clickListener != null && ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener != null){
            ((DismissClickListener.ClickDrawListener) drawAdItem.clickListener).holder.drawListener.onSizeChanged();
        }
    }
}
