// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.DPInitProxy): the steps the SDK's start (app.session.InitHelper,
// TokenManager) calls by reflection. setTokenResult tells the host's init listener the token's
// outcome (a token from the server or a reused one: true; the request failed: false). The SDK's start also registers its
// global network receiver (dp.ui.activity.NetworkChangeReceiver, which the app holds).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import dp.ui.activity.NetworkChangeReceiver;

public final class DPInitProxy {
    /** The application the network receiver is registered with (once per application). */
    private static Context receiverContext;

    private DPInitProxy() {
    }

    public static void init(Context context, DPSdkConfig config) {
        Context app = context.getApplicationContext();
        if (receiverContext != app) {
            receiverContext = app;
            app.registerReceiver(NetworkChangeReceiver.instance, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void setTokenResult(boolean success) {
        DPSdk.complete(success);
    }
}
