// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): an interstitial ad, held by the app's agents.
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd {
}
