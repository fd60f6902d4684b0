package app.core.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.feed.bridge.AdManager;

/** Loads a content widget's ads into the slot's store (AdManager) and drops the widget's listener when it goes. */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(int count, AdRequestParams params, IDPAdListener listener) {
        if (params == null) {
            return;
        }
        params.count = count;
        if (listener != null) {
            AdManager.getInstance().adListeners.put(params.position, listener);
        }
        AdManager.getInstance().load(params, null, null);
    }

    public void clear(int widgetHash) {
        AdManager.getInstance().release(widgetHash);
    }
}
