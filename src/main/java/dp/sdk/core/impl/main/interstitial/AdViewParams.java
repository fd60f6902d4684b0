package dp.sdk.core.impl.main.interstitial;

import java.util.concurrent.CopyOnWriteArrayList;

import dp.sdk.core.impl.main.listener.InterstitialListener;

/** The draw pages that may show an interstitial ad now. */
public final class AdViewParams {
    public static final AdViewParams INSTANCE = new AdViewParams();

    public final CopyOnWriteArrayList<InterstitialListener> listeners = new CopyOnWriteArrayList<>();

    private AdViewParams() {
    }

    public void register(InterstitialListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }
}
