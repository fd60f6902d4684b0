package ad.feed.bridge;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.StringValue;

/**
 * The content SDK's ads: the host's {@link IDPAdListener} per widget (keyed by AdInfo.position, the widget params'
 * hash), the controllers loaded per slot, and the loaders that fill them, made by the factory in use.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public final Map<Integer, IDPAdListener> adListeners = new ConcurrentHashMap<>();
    public AdViewFactory factory = new DefaultAdViewFactory();
    private final Map<AdInfo, List<AdController>> loaded = new HashMap<>();

    private AdManager() {
    }

    /** The one manager under the name the news and video-card pages call it by. */
    public static AdManager getPlayHelperFactory() {
        return getInstance();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Loads ads for the slot with the item's material; what loads is kept for the slot and handed to params. */
    public void load(final AdInfo adInfo, AdMaterialHolder material, final AdLoader.AdViewParams params) {
        final IDPAdListener listener = adListeners.get(adInfo.position);
        AdLoader loader = factory.createAdView(false, 0, adInfo, listener);
        if (loader == null) {
            if (params != null) params.onLoadFailed(-1, "no loader");
            return;
        }
        loader.loadAd(material, new AdLoader.AdViewParams() {
            @Override
            public void onListLoaded(List<AdController> ads) {
                synchronized (loaded) {
                    List<AdController> list = loaded.get(adInfo);
                    if (list == null) {
                        list = new ArrayList<>();
                        loaded.put(adInfo, list);
                    }
                    list.addAll(ads);
                }
                if (params != null) params.onListLoaded(ads);
            }

            @Override
            public void onLoadFailed(int code, String message) {
                AdEventTracker.getInstance().onRequestFail(adInfo, code, message);
                if (listener != null) {
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("ad_id", adInfo.key);
                    listener.onDPAdRequestFail(code, message, extra);
                }
                if (params != null) params.onLoadFailed(code, message);
            }
        });
    }

    /**
     * The news list's slot: the host's listener is kept under the widget's key, count ads are asked for, and an ad
     * that loads is announced on the bus under the slot's key (a list held for its first ad shows then).
     */
    public void loadAd(int count, final AdInfo adInfo, IDPAdListener listener) {
        if (listener != null) adListeners.put(adInfo.position, listener);
        adInfo.count = count;
        load(adInfo, null, new AdLoader.AdViewParams() {
            @Override
            public void onListLoaded(List<AdController> ads) {
                StringValue event = new StringValue();
                event.text = adInfo.key;
                ListenerHub.getInstance().post(event);
            }
        });
    }

    /** The news detail page's slot: the host's listener is kept under the widget's key; count ads are asked for. */
    public void registerListener(int count, AdInfo adInfo, IDPAdListener listener) {
        if (listener != null) adListeners.put(adInfo.position, listener);
        adInfo.count = count;
    }

    /** Loads the registered slot as loadAd does (the index is the ad's place on the page). */
    public void loadAd(AdInfo adInfo, int index) {
        loadAd(adInfo.count, adInfo, null);
    }

    /** The video card's inner slot (the draw page it opens): loaded as loadAd does, for the slot's ad count; the style is not used. */
    public void loadInnerAd(int type, AdInfo adInfo, IDPAdListener listener) {
        loadAd(adInfo.count, adInfo, listener);
    }

    /** Loads ads for the slot unless one already waits for it. */
    public void preload(AdInfo adInfo, int index) {
        if (!hasAd(adInfo, index)) load(adInfo, null, null);
    }

    /** The video card's request names its slot's ads by this key. */
    public String getAdExtra(AdInfo adInfo) {
        return buildRequestKey(adInfo);
    }

    /** The key a feed request names the slot's ads by (the live square sends it as the request's content). */
    public String buildRequestKey(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.key;
    }

    /** Whether a loaded ad waits for the slot (the index of the ad in the list is not looked at). */
    public boolean hasAd(AdInfo adInfo, int index) {
        synchronized (loaded) {
            List<AdController> list = loaded.get(adInfo);
            return list != null && !list.isEmpty();
        }
    }

    /** Takes the oldest loaded ad of the slot, or null when none is loaded. */
    public AdController createController(AdInfo adInfo) {
        synchronized (loaded) {
            List<AdController> list = loaded.get(adInfo);
            return list == null || list.isEmpty() ? null : list.remove(0);
        }
    }

    /** A widget is gone: its listener is dropped. */
    public void release(int key) {
        adListeners.remove(key);
    }

    /** Loads ads for the slot with the item's material (the draw feed's name for load). */
    public void attach(AdInfo adInfo, AdMaterialHolder material, AdLoader.AdViewParams params) {
        load(adInfo, material, params);
    }

    public AdController obtainController(AdInfo adInfo) {
        return createController(adInfo);
    }

    public AdController getAd(AdInfo adInfo) {
        return createController(adInfo);
    }

    public AdController create(AdInfo adInfo) {
        return createController(adInfo);
    }

    /** Whether the draw feed places an ad of the slot at the given place of the batch. */
    public boolean shouldInsertAd(AdInfo adInfo, int index) {
        return hasAd(adInfo, index);
    }

    /** The draw feed's request names the slot's ads by this tag. */
    public String getSlotTag(AdInfo adInfo) {
        return buildRequestKey(adInfo);
    }

    public boolean shouldShowAd(AdInfo adInfo, int index) {
        return hasAd(adInfo, index);
    }

    public boolean isReady(AdInfo adInfo, int index) {
        return hasAd(adInfo, index);
    }
}
