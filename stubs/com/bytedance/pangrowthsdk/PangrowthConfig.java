// Stand-in for ByteDance's growth SDK config (com.bytedance.pangrowthsdk.PangrowthConfig): the app id and
// the content-SDK settings.
package com.bytedance.pangrowthsdk;

import com.bytedance.sdk.dp.DPSdkConfig;

public class PangrowthConfig {
    public static class VideoConfig {
        private final String dpPartner;
        private final String dpSecureKey;
        private final String configName;
        private final DPSdkConfig.InitListener initListener;

        public VideoConfig(String dpPartner, String dpSecureKey, String configName, DPSdkConfig.InitListener initListener) {
            this.dpPartner = dpPartner;
            this.dpSecureKey = dpSecureKey;
            this.configName = configName;
            this.initListener = initListener;
        }

        public String getDpPartner() { return dpPartner; }
        public String getDpSecureKey() { return dpSecureKey; }
        public String getConfigName() { return configName; }
        public DPSdkConfig.InitListener getInitListener() { return initListener; }
    }

    private final String appId;
    private final boolean debug;
    private final VideoConfig videoConfig;

    public PangrowthConfig(String appId, boolean debug, VideoConfig videoConfig) {
        this.appId = appId;
        this.debug = debug;
        this.videoConfig = videoConfig;
    }

    public String getAppId() { return appId; }
    public boolean isDebug() { return debug; }
    public VideoConfig getVideoConfig() { return videoConfig; }
}
