/*
 * Sets up the SDK from an asset config file and a DPSdkConfig, then starts its modules. A config
 * parsed from assets, or a registered one with the same key, is stored as the dynamic model, and
 * its non-empty init values override the builder's partner, secure key and app id. After the
 * required fields are checked, the builder's values are copied into static DevicePrivacy fields,
 * which later steps read. AppLog, the ad loader module, the video, DP and live parts are then
 * started in order, and the session manager is started last with a listener that saves the device
 * id and reuses or requests a token.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.proguard.by.y_2;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.feed.material.DynamicModel;
import ad.loader.FallbackAdLoader;
import ad.loader.NativeAdLoader;
import ad.loader.base.AdLoader;
import app.config.AdPlayHelper;
import app.config.AdPlayHolder;
import app.config.LiveHolder;
import app.env.AdSupport;
import app.env.EnvConfig;
import app.live.LiveInitializer;
import app.log.AppLogConfig;
import app.module.ModuleRegistry;
import app.monitor.core.json.JsonUtils;
import app.red.RedState;
import app.parse.ConfigParser;
import app.settings.ConfigHolder;
import app.settings.ConfigRegistry;
import app.util2.AdLog;
import app.util2.AppContextHolder;
import app.util2.DataSyncListener;
import app.util2.DeviceInfo;
import app.util2.PreferenceStore;
import app.util2.SdkHost;
import app.util2.SdkHostBinding;
import app.util2.SessionManager;

/**
 * SDK 初始化入口：解析 assets 中的配置文件，校验 DPSdkConfig 参数并初始化各个模块。
 */
public class InitHelper {

    /**
     * Checked at entry; when it is true, init returns before doing anything.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init(Context context, String configPath, DPSdkConfig configBuilder) {
        if (initialized.get()) {
            return;
        }

        AppContextHolder.setContext(context);

        if (configBuilder != null) {
            AdLog.debug = configBuilder.isDebug();
        }

        if (TextUtils.isEmpty(configPath)) {
            // With no asset path, the caller's DPSdkConfig is the only source of settings, so it
            // is checked first.
            JsonUtils.checkNotNull(configBuilder, "DPSdkConfig not be null 1");
        } else {
            // 确保配置持有者在解析前已创建
            ConfigHolder.getInstance();
            InputStream stream = null;
            DynamicModel parsedModel;
            boolean parsed;
            try {
                Context appContext = AppContextHolder.context;
                // Prefers the context stored in AppContextHolder, falling back to the one passed
                // in.
                stream = (appContext == null ? context : appContext).getAssets().open(configPath);
                byte[] bytes = JsonUtils.readBytes(stream);
                // The bytes are turned into a string with the platform default charset before JSON
                // decoding; a failure in any step leaves parsedModel null and parsed false.
                parsedModel = ConfigParser.parse(JsonUtils.decode(new String(bytes)));
                parsed = parsedModel != null;
            } catch (Throwable e) {
                parsedModel = null;
                parsed = false;
            }
            // Closed after the try block, whether or not parsing succeeded; it stays null only
            // when opening the asset failed.
            if (stream != null) {
                JsonUtils.closeQuietly(stream);
            }

            // Only a model with a non-empty key is used. A model already present in ConfigRegistry
            // under that key wins over the file's, and the chosen one goes into both DevicePrivacy
            // and ConfigHolder.
            if (parsed && parsedModel != null && !TextUtils.isEmpty(parsedModel.key)) {
                ConfigRegistry configRegistry = ConfigRegistry.getInstance();
                String key = parsedModel.key;
                // 已注册的同名配置优先于文件中的配置
                DynamicModel registeredModel;
                if (TextUtils.isEmpty(key)) {
                    registeredModel = null;
                } else {
                    registeredModel = configRegistry.configs.get(key);
                }
                DevicePrivacy.dynamicModel = registeredModel != null ? registeredModel : parsedModel;
                ConfigHolder.getInstance().current = registeredModel != null ? registeredModel : parsedModel;
            }

            // Checks the shared model, not the local result, with the asset path in the message.
            JsonUtils.checkNotNull(DevicePrivacy.dynamicModel, configPath + ": config file parser error");
            AdLog.log("InitHelperBase", "config file parser success: " + DevicePrivacy.dynamicModel.toString(), null);
        }

        if (configBuilder == null) {
            // Without a caller config, one is built purely from the model's init values.
            configBuilder = new DPSdkConfig.Builder()
                    .partner(DevicePrivacy.dynamicModel.initPartner)
                    .secureKey(DevicePrivacy.dynamicModel.initSecureKey)
                    .appId(DevicePrivacy.dynamicModel.initAppId)
                    .build();
        }

        // Model values win only when non-empty. Example: model appId "a1" with empty partner keeps
        // the caller's partner and replaces its app id with "a1".
        if (DevicePrivacy.dynamicModel != null) {
            if (!TextUtils.isEmpty(DevicePrivacy.dynamicModel.initPartner)) {
                configBuilder.setPartner(DevicePrivacy.dynamicModel.initPartner);
            }
            if (!TextUtils.isEmpty(DevicePrivacy.dynamicModel.initSecureKey)) {
                configBuilder.setSecureKey(DevicePrivacy.dynamicModel.initSecureKey);
            }
            if (!TextUtils.isEmpty(DevicePrivacy.dynamicModel.initAppId)) {
                configBuilder.setAppId(DevicePrivacy.dynamicModel.initAppId);
            }
        }

        JsonUtils.checkNotNull(configBuilder, "DPSdkConfig not be null 2");
        JsonUtils.checkNotNull(configBuilder.getPartner(), "DPSdkConfig.partner not be null");
        JsonUtils.checkNotNull(configBuilder.getSecureKey(), "DPSdkConfig.secureKey not be null");
        JsonUtils.checkNotNull(configBuilder.getAppId(), "DPSdkConfig.appId not be null");

        boolean isRedConfig = RedState.isRedAvailable();
        AdLog.log("InitHelperBase", "red params has: " + isRedConfig, null);

        // When red settings are available but not empowered, the luck config must be complete
        // unless it is present with mEnableLuck false; a null luck config goes to the checks and
        // fails the first one.
        if (isRedConfig) {
            boolean isEmpower = RedState.isEmpowered();
            AdLog.log("InitHelperBase", "red params has empower: " + isEmpower, null);
            if (!isEmpower) {
                if (configBuilder.getLuckConfig() != null && !configBuilder.getLuckConfig().mEnableLuck) {
                    AdLog.log("InitHelperBase", "red params enable: false", null);
                } else {
                    DPSdkConfig.LuckConfig luckConfig = configBuilder.getLuckConfig();
                    JsonUtils.checkNotNull(luckConfig, "LuckConfig not be null");
                    JsonUtils.checkNotNull(luckConfig.mApplication, "LuckConfig.mApplication not be null");
                    JsonUtils.checkNotNull(luckConfig.mLuckKey, "LuckConfig.mLuckKey not be null");
                    JsonUtils.checkNotNull(luckConfig.mLicenseStr, "LuckConfig.mLicenseStr not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdBox, "LuckConfig.mAdCodeIdBox not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdMoney, "LuckConfig.mAdCodeIdMoney not be null");
                    JsonUtils.checkNotNull(luckConfig.mAdCodeIdSignIn, "LuckConfig.mAdCodeIdSignIn not be null");
                    JsonUtils.checkNotNull(luckConfig.mLoginCallback, "LuckConfig.mLoginCallback not be null");
                }
            }
        }

        AppContextHolder.setContext(context);

        // These static fields are what the rest of init and later code read, so they are filled
        // before any module starts.
        DevicePrivacy.debug = configBuilder.isDebug();
        DevicePrivacy.partner = configBuilder.getPartner();
        DevicePrivacy.secureKey = configBuilder.getSecureKey();
        DevicePrivacy.appId = configBuilder.getAppId();
        DevicePrivacy.preloadDraw = configBuilder.isPreloadDraw();
        DevicePrivacy.initListener = configBuilder.getInitListener();
        DevicePrivacy.privacyController = configBuilder.getPrivacyController();
        DevicePrivacy.imageCacheSize = configBuilder.getImageCacheSize();
        configBuilder.getLiveConfig();
        DevicePrivacy.toastController = configBuilder.getToastController();
        DevicePrivacy.oldPartner = configBuilder.getOldPartner();
        DevicePrivacy.oldUuid = configBuilder.getOldUUID();
        DevicePrivacy.contentUuid = configBuilder.getContentUUID();
        DevicePrivacy.luckConfig = configBuilder.getLuckConfig();
        AdLog.debug = configBuilder.isDebug();

        // Only when the caller asks for it: AppLog is set up with the app id, level 0, auto
        // tracking and logging on; otherwise the host app has already set it up.
        if (configBuilder.isNeedInitAppLog()) {
            AppLogConfig appLogConfig = new AppLogConfig(configBuilder.getAppId(), "dpsdk");
            appLogConfig.setLevel(0);
            appLogConfig.autoTrack = true;
            appLogConfig.enableLog = true;
            AppLog.init(AppContextHolder.context, appLogConfig);
        } else {
            AdLog.log("InitHelperBase", "applog init by developer", null);
        }

        // Double-checked lazy creation of the shared SdkHost.
        if (app.util2.SdkHost.instance == null) {
            synchronized (app.util2.SdkHost.class) {
                if (app.util2.SdkHost.instance == null) {
                    app.util2.SdkHost.instance = new app.util2.SdkHost();
                }
            }
        }

        SdkHost sdkHost = app.util2.SdkHost.instance;
        ModuleRegistry registry = ModuleRegistry.getInstance();
        SdkHostBinding binding = new SdkHostBinding(sdkHost);

        // The registry lock keeps registering the binding and the check-then-put under "214182"
        // together, so a second init only registers another binding and keeps the first loader.
        synchronized (registry) {
            registry.register(binding);

            if (!registry.modules.containsKey("214182")) {
                AdLoader adLoader;
                // The native loader is used when AdSupport reports native support for the stored
                // context; otherwise the fallback loader is used.
                if (AdSupport.isNativeSupported(AppContextHolder.context)) {
                    adLoader = new NativeAdLoader();
                } else {
                    adLoader = new FallbackAdLoader();
                }
                adLoader.bind(binding);
                EnvConfig.debug = DevicePrivacy.debug;
                registry.modules.put("214182", adLoader);
                AppContextHolder.trackEvent("AdTNCSdk", "init", "214182", "init success", "");
            }
        }

        AdPlayHolder adPlayHolder = AdPlayHolder.instance;
        AdPlayHelper adPlayHelper = AdPlayHolder.helper;
        // The video helper is optional; a null helper skips this step.
        if (adPlayHelper != null) {
            adPlayHelper.initVideo();
        }
        try {
            // Errors thrown from this call are printed and swallowed, so live setup and the
            // session start still run.
            y_2 dpLoaderModule = y_2.oooOo000("com.bytedance.sdk.dp.DPInitProxy");
            Object[] constructorArgs = {context, configBuilder};
            dpLoaderModule.oO0OoOO("init", Context.class, DPSdkConfig.class);
            dpLoaderModule.ooOoo(dpLoaderModule.oooOo000, constructorArgs);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LiveHolder liveHolder = LiveHolder.instance;
        DPSdkConfig.LiveConfig liveConfig = configBuilder.getLiveConfig();
        LiveInitializer liveInitializer = LiveHolder.liveInitializer;
        // The live config is passed to the live initializer only when one is set.
        if (liveInitializer != null) {
            liveInitializer.initLive(liveConfig, context);
        }

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                if (SessionManager.instance == null) {
                    SessionManager.instance = new SessionManager();
                }
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        // Runs when the session manager reports the device id result. On success, a new non-empty
        // id from AppLog replaces DeviceInfo.did and is saved under "did" in the DPSdkSp store;
        // the token steps run whether or not it succeeded.
        SessionManager.DidListener didListener = new SessionManager.DidListener() {
            @Override
            public void onDidReady(boolean isSuccess) {
                if (isSuccess) {
                    String did = AppLog.getDid();
                    boolean didFetched = DeviceInfo.didFetched;
                    if (!TextUtils.isEmpty(did) && !did.equals(DeviceInfo.did)) {
                        DeviceInfo.did = did;
                        PreferenceStore sp = LocalStore.getSp();
                        String savedDid = DeviceInfo.did;
                        sp.prefs.edit().putString("did", savedDid).apply();
                    }
                }

                try {
                    // Registration errors are ignored so the token steps still run.
                    AppLog.setOaidObserver(new DataSyncListener());
                } catch (Throwable ignored) {
                }

                TokenManager tokenManager = TokenManager.getInstance();
                tokenManager.retryCount = 0;
                String token = tokenManager.prefs.preferences.getString("tk", null);
                long expireTime = tokenManager.prefs.preferences.getLong("ti", 0L);
                tokenManager.userId = tokenManager.prefs.preferences.getString("uid", "");
                tokenManager.userType = tokenManager.prefs.preferences.getInt("ut", -1);
                String tokenDid = tokenManager.prefs.preferences.getString("did", "");
                // A stored token that has not expired is loaded into memory, even if it is then
                // requested again below.
                if (!TextUtils.isEmpty(token) && expireTime >= System.currentTimeMillis()) {
                    tokenManager.token = token;
                    tokenManager.tokenExpireTime = expireTime;
                }
                // 本地 token 剩余有效期超过 7 天且 did 为真实设备 id 时直接复用，否则重新请求
                if (!TextUtils.isEmpty(token) && expireTime - 604800000L > System.currentTimeMillis()) {
                    if (tokenDid != null && !tokenDid.startsWith("ouid_") && !tokenDid.startsWith("uuid_")) {
                        AdLog.log("TokenHelper", "token success from local", null);
                        tokenManager.initSdkModules(true);
                    } else {
                        tokenManager.requestToken();
                    }
                } else {
                    tokenManager.requestToken();
                }
            }
        };
        // The retry count is reset and queued messages are cleared before posting message 60 with
        // the new listener set.
        sessionManager.retryCount = 0;
        sessionManager.listener = didListener;
        sessionManager.handler.removeCallbacksAndMessages(null);
        sessionManager.handler.sendEmptyMessage(60);
    }
}
