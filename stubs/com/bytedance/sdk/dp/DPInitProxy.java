// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.DPInitProxy): the steps the SDK's start (app.session.InitHelper,
// TokenManager) calls by reflection. init marks the SDK started; setTokenResult tells the host's init listener the token's
// outcome (a token from the server or a reused one: true; the request failed: false).
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPInitProxy {
    private DPInitProxy() {
    }

    public static void init(Context context, DPSdkConfig config) {
        DPSdk.started();
    }

    public static void setTokenResult(boolean success) {
        DPSdk.complete(success);
    }
}
