/*
 * Relays the video playback events of one draw-feed ad to three receivers: the AdEventTracker
 * singleton, the IDPAdListener that AdManager holds for the ad request's position, and the
 * DrawAdapter.Callback reached through the holder's click listener. Each reporter is bound to one
 * holder and one adapter position. Start, resume and complete reach the tracker and the
 * IDPAdListener only while the owning DrawClickListener's activePosition equals that position.
 * Every handler casts the holder's clickListener to DismissClickListener, so it must be one.
 */
package ad.draw.item;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdEventTracker;
import ad.feed.bridge.AdManager;
import ad.feed.material.FeedItem;

public class AdPlayReporter2 implements AdController.InteractionListener {
    public final DrawAdHolder holder;
    /**
     * Adapter position this reporter was created for; it is compared with the owner's
     * activePosition to decide whether an event is reported.
     */
    public final int position;
    public final AdController adItem;
    /**
     * Optional extra pairs copied into every IDPAdListener map; when it is null only ad_id and
     * request_id are sent.
     */
    public final Map extraParams;

    public AdPlayReporter2(DrawAdHolder holder, int position, AdController adItem, Map extraParams) {
        this.holder = holder;
        this.position = position;
        this.adItem = adItem;
        this.extraParams = extraParams;
    }

    /**
     * Show, error and progress events are ignored, so none of the three receivers hears about
     * them.
     */
    @Override
    public void onAdShow() {
    }

    /**
     * The new width and height are not passed on; the callback is only told that the size changed,
     * and with no callback the event is dropped.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        DrawAdItem.DrawListener listener = holder.clickListener;
        if (listener != null) {
            // The cast throws ClassCastException if the holder's listener is any other
            // DrawListener implementation; the same cast appears in every handler below.
            DismissClickListener p = (DismissClickListener) listener;
            DrawItemAdapter.DrawClickListener listener2 = p.owner;
            DrawAdapter.Callback callback = listener2.callback;
            if (callback != null) {
                callback.onAdSizeChanged();
            }
        }
    }

    @Override
    public void onVideoStart() {
        // The flag is set before any gating, so a later onVideoResume can report continuation even
        // when this start was not reported because the ad was not active.
        holder.adRendering = true;
        DrawAdItem.DrawListener listener = holder.clickListener;
        if (listener != null) {
            DismissClickListener p = (DismissClickListener) listener;
            DrawItemAdapter.DrawClickListener listener2 = p.owner;
            // Only the active position is tracked: with position 3 and activePosition 4 no
            // play-start is recorded.
            if (listener2.activePosition == position) {
                AdEventTracker.getInstance().trackPlayStart(holder.adRequest);
            }
        }
        DrawAdItem.DrawListener startListener = holder.clickListener;
        if (startListener != null) {
            // The click listener hears about the start even when the ad is not at the active
            // position.
            FeedItem feedItem = holder.drawItem;
            ((DismissClickListener) startListener).onAdVideoStart(feedItem);
        }
        // The map is built only when AdManager holds listeners and the ad request exists; the null
        // check also guards the key lookup below.
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id",holder.adRequest.key);

            map.put("request_id",adItem.getRequestId());
            if (this.extraParams != null) {
                // Extras are merged last, so a request_id key in extraParams replaces the value
                // put just above.
                map.putAll(this.extraParams);
            }
            // The listener is looked up by the ad request's own position field, not by this
            // reporter's adapter position.
            IDPAdListener iListener = AdManager.getInstance().adListeners.get(holder.adRequest.position);
            if (iListener != null && holder.clickListener != null) {
                DismissClickListener p2 = (DismissClickListener) holder.clickListener;
                DrawItemAdapter.DrawClickListener listener2 = p2.owner;
                if (listener2.activePosition == position) {
                    iListener.onDPAdPlayStart(map);
                }
            }
        }

        // The adapter callback is told about the start whether or not the ad is active.
        DrawAdItem.DrawListener listener3 = holder.clickListener;
        if (listener3 != null) {
            DismissClickListener p3 = (DismissClickListener) listener3;
            DrawItemAdapter.DrawClickListener listener4 = p3.owner;
            DrawAdapter.Callback callback = listener4.callback;
            if (callback != null) {
                callback.onAdPlayStart();
            }
        }
    }

    @Override
    public void onVideoPause() {
        // Pause is tracked and sent to the IDPAdListener without the activePosition check that the
        // start, resume and complete handlers use.
        AdEventTracker.getInstance().trackPlayPause(holder.adRequest);
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_id",holder.adRequest.key);
            map.put("request_id",adItem.getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }
            IDPAdListener iListener = AdManager.getInstance().adListeners.get(holder.adRequest.position);
            if (iListener != null) {
                iListener.onDPAdPlayPause(map);
            }
        }

        DrawAdItem.DrawListener listener3 = holder.clickListener;
        if (listener3 != null) {
            DismissClickListener p3 = (DismissClickListener) listener3;
            DrawItemAdapter.DrawClickListener listener4 = p3.owner;
            DrawAdapter.Callback callback = listener4.callback;
            if (callback != null) {
                callback.onAdPlayPause();
            }
        }
    }

    @Override
    public void onVideoResume() {
        DrawAdItem.DrawListener listener = holder.clickListener;
        if (listener != null) {
            DismissClickListener p = (DismissClickListener) listener;
            DrawItemAdapter.DrawClickListener listener2 = p.owner;
            if (listener2.activePosition == position) {
                AdEventTracker.getInstance().trackPlayContinue(holder.adRequest);
            }
        }
        // adRendering is set to true in onVideoStart, so a resume is not reported to the
        // IDPAdListener before a start has been seen on this holder.
        if (AdManager.getInstance().adListeners != null && holder.adRendering && holder.adRequest != null) {
            HashMap<String, Object> map = new HashMap<>();
            //视频继续播放接口
            map.put("ad_id",holder.adRequest.key);
            map.put("request_id",adItem.getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }
            IDPAdListener iListener = AdManager.getInstance().adListeners.get(holder.adRequest.position);
            if (iListener != null && holder.clickListener != null) {
                DismissClickListener p2 = (DismissClickListener) holder.clickListener;
                DrawItemAdapter.DrawClickListener listener2 = p2.owner;
                if (listener2.activePosition == position) {
                    iListener.onDPAdPlayContinue(map);
                }
            }
        }

        DrawAdItem.DrawListener listener3 = holder.clickListener;
        if (listener3 != null) {
            DismissClickListener p3 = (DismissClickListener) listener3;
            DrawItemAdapter.DrawClickListener listener4 = p3.owner;
            DrawAdapter.Callback callback = listener4.callback;
            if (callback != null) {
                callback.onAdPlayContinue();
            }
        }
    }

    @Override
    public void onVideoComplete() {
        DrawAdItem.DrawListener listener = holder.clickListener;
        if (listener != null) {
            DismissClickListener p = (DismissClickListener) listener;
            DrawItemAdapter.DrawClickListener listener2 = p.owner;
            // Completion follows the same active-position gate as start and resume.
            if (listener2.activePosition == position) {
                AdEventTracker.getInstance().trackPlayComplete(holder.adRequest);
            }
        }
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            HashMap<String, Object> map = new HashMap<>();
            //视频播放完成接口
            map.put("ad_id",holder.adRequest.key);

            map.put("request_id",adItem.getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }
            IDPAdListener iListener = AdManager.getInstance().adListeners.get(holder.adRequest.position);
            if (iListener != null && holder.clickListener != null) {

                DismissClickListener p2 = (DismissClickListener) holder.clickListener;
                DrawItemAdapter.DrawClickListener listener2 = p2.owner;
                if (listener2.activePosition == position) {
                    iListener.onDPAdPlayComplete(map);
                }
            }
        }

        DrawAdItem.DrawListener listener3 = holder.clickListener;
        if (listener3 != null) {
            DismissClickListener p3 = (DismissClickListener) listener3;
            DrawItemAdapter.DrawClickListener listener4 = p3.owner;
            DrawAdapter.Callback callback = listener4.callback;
            if (callback != null) {
                callback.onAdPlayComplete();
            }
        }
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onProgressChanged(long current, long duration) {

    }
}
