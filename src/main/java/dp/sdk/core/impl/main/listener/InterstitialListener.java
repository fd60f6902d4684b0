package dp.sdk.core.impl.main.listener;

/** A draw page that may show an interstitial ad; it is registered while its item can show one. */
public interface InterstitialListener {
}
