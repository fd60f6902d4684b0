// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its entry point. Start-up succeeds at once; the news widgets show
// the stand-in content page.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.ContentFragment;

public final class DPSdk {
    private static DPSdkConfig config;
    private static Context appContext;
    private static boolean inited;

    private DPSdk() {
    }

    public static void init(Context context, String configPath, DPSdkConfig sdkConfig) {
        config = sdkConfig;
        appContext = context.getApplicationContext();
        inited = true;
        if (sdkConfig != null && sdkConfig.getInitListener() != null) {
            new Handler(Looper.getMainLooper()).post(() -> sdkConfig.getInitListener().onInitComplete(true));
        }
    }

    public static boolean isInited() { return inited; }

    /** The app's context, for the SDK's own pages. */
    public static Context getContext() { return appContext; }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return ContentFragment::new;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return ContentFragment::new;
        }
    };
}
