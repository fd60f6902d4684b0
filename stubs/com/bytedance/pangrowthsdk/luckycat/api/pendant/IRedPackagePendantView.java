// Stand-in for ByteDance's growth SDK (com.bytedance.pangrowthsdk.luckycat.api.pendant): the red-package
// pendant view.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

public interface IRedPackagePendantView {
    void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener);

    void showTips(String text, long millis);

    void hideTips();
}
