package app.live;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

/** Starts the live part with the content SDK's live settings. */
public interface LiveInitializer {
    void initLive(DPSdkConfig.LiveConfig config, Context context);
}
