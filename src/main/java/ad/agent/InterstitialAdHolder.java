/*
 * Keeps one ExpressInterstitialAd per int key; putting to an existing key replaces the earlier ad.
 */
package ad.agent;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

/**
 * 插屏广告容器，按 adParam id 保存 ExpressInterstitialAd。
 */
public class InterstitialAdHolder {
    public SparseArray<ExpressInterstitialAd> interstitialAds = new SparseArray<>();
}
