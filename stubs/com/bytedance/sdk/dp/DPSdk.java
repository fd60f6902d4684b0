// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its entry point. Start-up succeeds at once; the news widgets are
// plain fragments that say the content service isn't reachable here.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class DPSdk {
    private static DPSdkConfig config;
    private static boolean inited;

    private DPSdk() {
    }

    public static void init(Context context, String configPath, DPSdkConfig sdkConfig) {
        config = sdkConfig;
        inited = true;
        if (sdkConfig != null && sdkConfig.getInitListener() != null) {
            new Handler(Looper.getMainLooper()).post(() -> sdkConfig.getInitListener().onInitComplete(true));
        }
    }

    public static boolean isInited() { return inited; }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return NewsFragment::new;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return NewsFragment::new;
        }
    };

    /** The news widget's page. */
    public static class NewsFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("暂无内容");
            return view;
        }
    }
}
