// Stand-in for ByteDance's growth SDK (com.bytedance.pangrowthsdk.luckycat.api.pendant): told when the
// red-package pendant's window gains or loses focus; optional.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

public interface IRedPackagePendantWindowFocusListener {
    default void onWindowFocusChanged(boolean hasFocus) {
    }
}
