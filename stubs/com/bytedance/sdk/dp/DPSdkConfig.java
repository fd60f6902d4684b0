// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its start-up settings.
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    /** Settings of the reward features. */
    public static class LuckConfig {
        public boolean mEnableLuck;
        public Application mApplication;
        public String mLuckKey;
        public String mLicenseStr;
        public String mAdCodeIdBox;
        public String mAdCodeIdMoney;
        public String mAdCodeIdSignIn;
        public Object mLoginCallback;
    }

    /** Settings of the live module. */
    public static class LiveConfig {
    }

    private String partner;
    private String secureKey;
    private String appId;
    private boolean debug;
    private boolean needInitAppLog = true;
    private boolean preloadDraw;
    private InitListener initListener;
    private LuckConfig luckConfig;
    private LiveConfig liveConfig;
    private Object privacyController;
    private Object toastController;
    private int imageCacheSize;
    private String oldPartner;
    private String oldUUID;
    private String contentUUID;

    public String getPartner() { return partner; }
    public void setPartner(String partner) { this.partner = partner; }
    public String getSecureKey() { return secureKey; }
    public void setSecureKey(String secureKey) { this.secureKey = secureKey; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public boolean isDebug() { return debug; }
    public boolean isNeedInitAppLog() { return needInitAppLog; }
    public boolean isPreloadDraw() { return preloadDraw; }
    public InitListener getInitListener() { return initListener; }
    public LuckConfig getLuckConfig() { return luckConfig; }
    public LiveConfig getLiveConfig() { return liveConfig; }
    public Object getPrivacyController() { return privacyController; }
    public Object getToastController() { return toastController; }
    public int getImageCacheSize() { return imageCacheSize; }
    public String getOldPartner() { return oldPartner; }
    public String getOldUUID() { return oldUUID; }
    public String getContentUUID() { return contentUUID; }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder partner(String partner) { config.partner = partner; return this; }
        public Builder secureKey(String secureKey) { config.secureKey = secureKey; return this; }
        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder debug(boolean debug) { config.debug = debug; return this; }
        public Builder needInitAppLog(boolean need) { config.needInitAppLog = need; return this; }
        public Builder initListener(InitListener listener) { config.initListener = listener; return this; }
        public DPSdkConfig build() { return config; }
    }
}
