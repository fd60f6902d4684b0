/*
 * Shows a draw-feed video ad inside one list item. It loads the ad through the ad manager on the
 * first bind and renders the loaded provider's view into the item's ad frame. While the holder is
 * bound, it listens on the shared listener hub so events for its own position can hide or show
 * that frame. onPause takes the ad's EmptyView child out of its parent, and onAdShown puts it
 * back. release unregisters the listener, clears the frame and drops the provider, so the next
 * bind loads a fresh ad. initViews must run before bindData, because binding uses the ad frame and
 * the common layout.
 */
package ad.draw.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.HashMap;
import java.util.Map;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import ad.feed.bridge.AdMaterialHolder;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import ad.feed.material.FeedItem;
import app.net.value.IntBoolValue;

public class DrawAdHolder extends BaseDrawAdHolder {
    public FrameLayout adFrame;
    public AdController adProvider;
    public FeedItem drawItem;
    public DPDrawAdCommLayout commLayout;
    public AdInfo adRequest;
    public AdConfigRoot.DrawListener clickListener;
    public int index;
    public int position;
    public boolean released = false;
    public DPWidgetDrawParams drawParams;
    public View adContent;
    /**
     * adParent and adView keep the removed empty view and its parent from onPause until onAdShown.
     */
    public ViewGroup adParent;
    public View adView;
    public boolean adRendering;
    public FrameLayout overLayout;
    public boolean isVisible;

    /** The host's ad listener of this item's slot. */
    public IDPAdListener getAdListener() {
        // Listeners are keyed by the request's position; with no request there is nothing to look
        // up.
        return adRequest == null ? null : AdManager.getInstance().adListeners.get(adRequest.position);
    }

    /** What the host's ad listener is told of this item's ad: its id and request id. */
    public Map<String, Object> getDpAd() {
        HashMap<String, Object> params = new HashMap<>();
        if (adRequest != null) {
            params.put("ad_id", adRequest.key);
        }
        if (adProvider != null) {
            params.put("request_id", adProvider.getRequestId());
        }
        return params;
    }

    public DrawAdHolder(int index, AdInfo adRequest, AdConfigRoot.DrawListener clickListener, DPWidgetDrawParams drawParams) {
        this.index = index;
        this.adRequest = adRequest;
        this.clickListener = clickListener;
        this.drawParams = drawParams;
    }

    @Override
    public void onPause() {
        // With no provider yet, no ad view exists to strip.
        if (adProvider == null) {
            return;
        }
        try {
            // Any failure here is swallowed. adParent keeps its previous value when the view's
            // parent is not a ViewGroup.
            adView = findEmptyView(adContent);
            if (adView != null) {
                ViewParent vp = adView.getParent();
                if (vp instanceof ViewGroup) {
                    adParent = (ViewGroup) vp;
                }
                if (adParent != null && adView != null) {
                    adParent.removeView(adView);
                }
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onAdShown() {
        try {
            // re-attach the empty view to its former parent
            if (adParent != null && adView != null) {
                // Removing the view first keeps addView from failing on a child that still has a
                // parent; the view is re-added at the end of the child list.
                adParent.removeView(adView);
                adParent.addView(adView);
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindActivity(Activity activity, AdController.DialogListener dismissClickListener) {
        // Does nothing until an ad has loaded.
        if (adProvider != null) {
            adProvider.showInDialog(activity, dismissClickListener);
        }
    }

    @Override
    public void bindData(boolean isViewRecycled, Object data, int position, View rootView2) {
        FeedItem drawData = (FeedItem) data;
        this.position = position;
        drawItem = drawData;
        released = false;
        // The listener stays registered until release removes it from the hub.
        ListenerHub.getInstance().register(visibilityListener);
        commLayout.setClickDrawListener(clickListener);
        commLayout.oooOo000(DrawUiHelper.getBottomOffset(index, drawParams.mBottomOffset));
        commLayout.o0Ooo00();
        adFrame.setVisibility(View.VISIBLE);
        // The first bind starts an asynchronous load, using the item's author name as the material
        // url. Later binds reuse the loaded provider and render it directly.
        if (adProvider == null) {
            AdMaterialHolder am = new AdMaterialHolder();
            am.url = drawItem.authorName;
            AdManager.getInstance().load(adRequest, am, new ListLoadListener(this));
        } else {
            renderAd();
        }
    }


    /**
     * Matches views by class simple name, so the view type need not be known. It returns the first
     * direct child named EmptyView, or null for a non-group root or when no child matches. For
     * example, root [A, EmptyView] returns the second child.
     */
    public final View findEmptyView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup v = (ViewGroup) root;
            for (int i = 0; i < v.getChildCount(); i++) {
                View c = v.getChildAt(i);
                if ("EmptyView".equals(c.getClass().getSimpleName())) {
                    return c;
                }
                // matches found deeper in the hierarchy are not returned
                findEmptyView(c);
            }
        }
        return null;
    }

    @Override
    public void release() {
        released = true;
        ListenerHub hub = ListenerHub.getInstance();
        try {
            // Removal is guarded so that a failure here does not stop the teardown that follows.
            hub.listeners.remove(visibilityListener);
        } catch (Throwable throwable) {
        }
        if (null != adFrame) {
            adFrame.removeAllViews();
        }
        if (null != adProvider) {
            // Clearing the provider makes the next bindData load a new ad instead of rendering
            // this one.
            adProvider.pause();
            adProvider = null;
        }
        if (null != commLayout) {
            commLayout.oO0OoOO();
        }
    }

    public final void renderAd() {
        // The frame is emptied first so repeated renders do not stack views.
        adFrame.removeAllViews();
        adRendering = false;
        if (adProvider != null) {
            Map<String, Object> extras = adProvider.getExtras();
            // The reporter gets this holder's position and the provider's extras for its
            // callbacks.
            adProvider.setInteractionListener(new AdPlayReporter2(this, position, adProvider, extras));
        }
        adContent = adProvider.getAdView();
        if (adContent != null) {
            adFrame.addView(adContent);
        }
    }

    @Override
    public void initViews(Object data, int position, View rootView2) {
        FeedItem drawData = (FeedItem) data;
        this.position = position;
        drawItem = drawData;
        released = false;
        // Both views come from the item's root, which must have the draw-ad layout.
        adFrame = rootView2.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = ((DPDrawAdCommLayout) rootView2.findViewById(R.id.ttdp_draw_item_ad_comm_layout));
    }


    /**
     * Reacts only to IntBoolValue events whose count equals this holder's position. When ready is
     * true it hides the frame (INVISIBLE keeps its layout space), and otherwise it shows the
     * frame. For example, count 3 with ready true hides only position 3's frame.
     */
    public EndCardEventListener visibilityListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent evt) {
            try {
                if (evt instanceof IntBoolValue) {
                    IntBoolValue vv = (IntBoolValue) evt;
                    if (position != vv.count) {
                        return;
                    }
                    if (vv.ready) {
                        adFrame.setVisibility(View.INVISIBLE);
                    } else {
                        adFrame.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Throwable e) {

            }
        }
    };


}
