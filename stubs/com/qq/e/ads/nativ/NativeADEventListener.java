// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): the callbacks of a self-rendered ad bound to views.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();
    void onADClicked();
    void onADError(AdError error);
    void onADStatusChanged();
}
