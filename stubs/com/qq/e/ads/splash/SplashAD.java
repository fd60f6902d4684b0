// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): a splash ad held by the app's agents (nothing shows it).
package com.qq.e.ads.splash;

public class SplashAD {
    public SplashAD(String posId, SplashADListener listener) {
    }
}
