// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): a splash ad held by the app's agents.
package com.qq.e.ads.splash;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }
}
