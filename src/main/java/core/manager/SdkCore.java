/*
 * Fans one process's application and activity lifecycle events out to a fixed set of module
 * managers (ads, tracking, statistics, push, payment, social, extensions), each skipped when its
 * field is null. The expected order is attachBaseContext, which creates the managers, then
 * onApplicationCreate, which registers the lifecycle callbacks that drive the dispatch methods,
 * then init2, which runs native and module initialization once. Until init2 runs, resume events
 * only park the activity in currentActivity, and init2 later replays create and resume for it.
 * Activities whose names match the asset-loaded name list get no lifecycle forwarding. All state
 * is held in static fields shared with the CoreManager singleton.
 */
package core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.ad.common.ADManager;
import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.extensions.ExtentionManager;
import com.vimedia.pay.manager.PayManager;
import com.vimedia.push.PHManager;
import com.vimedia.rs.RSManager;
import com.vimedia.social.SocialManager;
import com.vimedia.tj.TJManager;
import com.vimedia.track.TrackManager;

import java.util.HashMap;

import app.feed.callback.CommonUtils;
import sdk.core.base.manager.config.NativeConfig;
import app.core.module.lib.support.XmlConfig;
import sdk.core.base.manager.init.CoreInitializer;
import app.oaid.mapping.NameMapping;
import app.sdk.core.common.util.PrefsUtils;
import device.state.ChargeStateMonitor;
import app.log.util.LogHelper;
import text.util.TextUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDKCore 门面。
 *
 * <p>把广告、统计、支付、推送、社交等模块的初始化与生命周期回调统一转发。
 */
public final class SdkCore {
    /**
     * Holds the activity parked by dispatchActivityResume before initialization. init2 replays
     * create and resume for it and then sets it back to null.
     */
    public static Activity currentActivity;
    /**
     * Listener passed to init2. In the fallback statistics branch of init2, the tracking manager
     * is initialized only when this is non-null.
     */
    public static ConfigFlags callback;

    /**
     * Each manager field is filled by initManagers and stays null if that module's getInstance
     * threw, so every dispatch site null-checks before calling it.
     */
    public static ADManager adManager;
    public static TrackManager trackManager;
    public static TJManager tjManager;
    public static PayManager payManager;
    public static PHManager phManager;
    public static SocialManager socialManager;
    public static ExtentionManager extentionManager;
    /**
     * Makes repeated onApplicationCreate calls return at once, so receivers and lifecycle
     * callbacks are registered only once.
     */
    public static boolean applicationCreated;
    /**
     * Same once-only guard for attachBaseContext.
     */
    public static boolean baseContextAttached;

    /**
     * Set by init2 before it replays the parked activity, so the replayed create and resume calls
     * pass their own initialized checks.
     */
    public static boolean initialized;

    /**
     * Lowercase-insensitive name list read from an asset in onApplicationCreate. A match excludes
     * an activity from forwarding, and while this is null every activity is allowed.
     */
    public static JSONArray activityWhitelist;

    /**
     * Activity 恢复时转发给各模块；SDK 尚未初始化时先暂存该 Activity。
     */
    public static void dispatchActivityResume(Activity activity) {
        // Before init2 runs, only the latest resumed activity is remembered and nothing is
        // forwarded. Each call overwrites the previous one.
        if (!SdkCore.initialized) {
            SdkCore.currentActivity = activity;
            return;
        }

        if (!SdkCore.initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        CoreManager coreManager = CoreManager.instance();
        Log.i("core-manager", "activityOnResume :" + activity.getLocalClassName());
        coreManager.currentActivity = activity;
        // Only IBase activities become the fallback activity and can mark native code active or
        // show pending update info.
        if (activity instanceof IBase) {
            coreManager.fallbackActivity = activity;
            // Native active state is set to 1 only when CoreManager is active and the activity is
            // either not IOutApp or is also IInApp. For example, an activity implementing both
            // IOutApp and IInApp still counts.
            if ((!(activity instanceof IOutApp) || activity instanceof IInApp) && coreManager.isActive) {
                CoreNative.nativeSetActive(1);
                Log.i("core-manager", "nativeSetActive :1");
            }
            // Pending update info is handed to native code and then cleared, so a later IBase
            // resume does not show it again.
            HashMap<String, String> updateInfo = coreManager.delayTimes;
            if (updateInfo != null) {
                CoreNative.showUpdate(updateInfo);
                coreManager.delayTimes.clear();
            }
        }
        if (SdkCore.adManager != null) {
            SdkCore.adManager.activityOnResume(activity);
        }
        if (SdkCore.trackManager != null) {
            SdkCore.trackManager.activityOnResume(activity);
        }
        if (SdkCore.tjManager != null) {
            SdkCore.tjManager.activityOnResume(activity);
        }
        if (SdkCore.phManager != null) {
            SdkCore.phManager.activityOnResume(activity);
        }
        if (SdkCore.payManager != null) {
            SdkCore.payManager.activityOnResume(activity);
        }
        if (SdkCore.socialManager != null) {
            SdkCore.socialManager.activityOnResume(activity);
        }
        if (SdkCore.extentionManager != null) {
            SdkCore.extentionManager.activityOnResume(activity);
        }
    }

    /**
     * 初始化SDK各种组件
     */
    public static void init2(final Context context, final ConfigFlags listener) {
        // The whole body runs at most once per process, because initialized is set right after
        // this check.
        if (!initialized) {
            SdkCore.callback = listener;
            initialized = true;
            // Hands a parked activity to CoreManager before native and module initialization
            // below, so it is already the current activity during that work.
            if (SdkCore.currentActivity != null) {
                CoreManager manager = CoreManager.instance();
                Activity pendingActivity = SdkCore.currentActivity;
                if (pendingActivity instanceof IBase) {
                    manager.fallbackActivity = pendingActivity;
                }
                manager.currentActivity = pendingActivity;
            }
            CoreManager coreManager = CoreManager.instance();
            // Native setup runs only if CoreManager is not yet active. Calling init2 counts as
            // user agreement, and that agreement is persisted so onApplicationCreate can restore
            // it on the next launch.
            if (!coreManager.isActive) {
                Log.i("core-manager", "init");
                coreManager.userAgreed = true;
                PrefsUtils.putBoolean("sdk_user_agreed", true);
                coreManager.isActive = true;
                try {
                    CoreInitializer.preInit();
                    // When the mapped-library option is on, the translated library is loaded
                    // before CoreNative.init. A loading failure is swallowed and initialization
                    // continues.
                    if (NativeConfig.getInstance().useMappedLibrary) {
                        try {
                            String libName = NameMapping.getDefault().translate("libvigame.so");
                            // 去掉 lib 前缀和 .so 后缀，得到 System.loadLibrary 需要的名字
                            if (libName.startsWith("lib") && libName.endsWith(".so")) {
                                // For example, "libfoo.so" becomes "foo.so" after dropping three
                                // leading characters, then "foo" after dropping three trailing
                                // ones. Names without both affixes are passed through unchanged.
                                String withoutPrefix = libName.substring(3);
                                libName = withoutPrefix.substring(0, withoutPrefix.length() - 3);
                            }
                            Log.i("core-manager", "so key:" + libName);
                            System.loadLibrary(libName);
                        } catch (Throwable e) {
                        }
                    }
                    // Any exception from preInit, native init or network setup skips the rest of
                    // this try block, leaving nativeInited false, but the cached-config loading
                    // below still runs.
                    CoreNative.init();
                    Log.i("core-manager", "init   ,autoMMC : " + coreManager.autoMMC);
                    coreManager.nativeInited = true;
                    // autoMMC is set by dispatchActivityCreate when an IStart activity appeared
                    // before CoreManager was active. Here that deferred network setup is carried
                    // out.
                    if (coreManager.autoMMC) {
                        coreManager.initNetMMC();
                    }
                } catch (Exception e) {
                }
                // Three cached config texts are read from preferences. Each is parsed only when
                // non-null and non-empty, so a missing entry leaves the existing value untouched.
                String adConfigText = coreManager.readPrefValue("ConfigAD2");
                if (adConfigText != null && adConfigText.length() > 0) {
                    coreManager.adConfig = ADConfig.o0Ooo00(adConfigText);
                }
                String xyxConfigText = coreManager.readPrefValue("XYXCfg");
                if (xyxConfigText != null && xyxConfigText.length() > 0) {
                    coreManager.configStore.parse(xyxConfigText);
                }
                String mmChnlText = coreManager.readPrefValue("MMChnl");
                if (mmChnlText != null && mmChnlText.length() > 0) {
                    coreManager.adSettings = XmlConfig.parse(mmChnlText);
                }
                // Every registered listener gets a success result for the ad config and/or the
                // channel settings, but only for those that are non-null at this point.
                for (CoreManager.ConfigListener configListener : coreManager.configListeners) {
                    if (coreManager.adConfig != null) {
                        configListener.onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
                    }
                    if (coreManager.adSettings != null) {
                        configListener.onConfigResult(Constant.CFGTYPE.CTYPE_MM, Constant.CFGCODE.SUCCESS);
                    }
                }
                // The notification is sent only when channel settings are available.
                if (coreManager.adSettings != null) {
                    coreManager.notifyResults(1);
                }
                Utils.delaySetBuyChannel2();
            }
            // Ad initialization runs after native setup, whether or not this call performed it.
            if (SdkCore.adManager != null) {
                SdkCore.adManager.init();
            }
            // RSManager is preferred for event routing. Its callbacks forward tracking and
            // statistics events to the CoreManager singleton.
            try {
                RSManager.getInstance().setResultListener(new RSManager.RSResultListener() {
                    @Override
                    public void onTJEventHandler(int eventID, String eventInfo, Object eventHandler) {
                        Log.i("aaaaaa", "RSResultListener   onTJEventHandler");
                        CoreManager.instance().onTJEventHandler2(eventID, eventInfo, (TJManager.TJEventHandler) eventHandler);
                    }

                    @Override
                    public void onEvent(String eventId, String label, HashMap<String, Object> kvs) {
                        Log.i("aaaaaa", "RSResultListener   onEvent  id:" + eventId + "    label:" + label);
                        CoreManager.instance().onEvent(eventId, label, kvs);
                    }

                    @Override
                    public void onEventDur(String eventId, String label, int du, HashMap<String, Object> kvs) {
                        Log.i("aaaaaa", "RSResultListener   onEventDur  id:" + eventId + "    label:" + label);
                        CoreManager.instance().onEventDur(eventId, label, du, kvs);
                    }
                });
                RSManager.getInstance().init();
            } catch (Throwable e) {
                CoreManager.instance().companyIndex = true;
                Log.i("dnsdk", "initUmeng");
                UmengNative.init();
                if (SdkCore.callback != null) {
                    // In this branch tracking is initialized only when init2 received a non-null
                    // listener.
                    if (SdkCore.trackManager != null) {
                        SdkCore.trackManager.init();
                    }
                }
                if (SdkCore.tjManager != null) {
                    SdkCore.tjManager.init(context);
                }
            }

            if (SdkCore.phManager != null) {
                SdkCore.phManager.init();
            }
            if (SdkCore.socialManager != null) {
                SdkCore.socialManager.init();
            }
            if (SdkCore.extentionManager != null) {
                SdkCore.extentionManager.init();
            }
            // Replays the parked activity through create and then resume. This works only because
            // initialized is already true. Clearing the field afterwards stops a second replay.
            if (SdkCore.currentActivity != null) {
                dispatchActivityCreate(SdkCore.currentActivity);
                dispatchActivityResume(SdkCore.currentActivity);
                SdkCore.currentActivity = null;
            }
        }
    }

    /**
     * Registers a battery-change receiver, forwards application creation to the managers, loads
     * the exclusion list and installs the lifecycle callbacks that drive the dispatch methods.
     */
    public static void onApplicationCreate(Application application) {
        if (applicationCreated) {
            return;
        }
        applicationCreated = true;
        Log.e("aaasss", "applicationOnCreate  1  " + application);

        // Restores the agreement flag that init2 persisted. It defaults to false on the first
        // launch.
        CoreManager.instance().userAgreed = PrefsUtils.getBoolean("sdk_user_agreed", false);
        ChargeStateMonitor chargeStateMonitor = ChargeStateMonitor.Holder.instance;
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A registration failure is swallowed so the remaining module setup still happens.
        try {
            application.registerReceiver(chargeStateMonitor.chargeReceiver, filter);
        } catch (Throwable e) {
        }

        if (SdkCore.adManager != null) {
            SdkCore.adManager.applicationOnCreate(application);
        }
        // Tracking and statistics get application creation only in the main process. The other
        // managers get it in every process.
        if (CommonUtils.isMainProcess(application)) {
            AutoGpsDialogFragment.setMode(1);
            if (SdkCore.trackManager != null) {
                SdkCore.trackManager.applicationOnCreate(application);
            }
            if (SdkCore.tjManager != null) {
                SdkCore.tjManager.applicationOnCreate(application);
            }
        }
        if (SdkCore.phManager != null) {
            SdkCore.phManager.applicationOnCreate(application);
        }
        if (SdkCore.payManager != null) {
            SdkCore.payManager.applicationOnCreate(application);
        }
        if (SdkCore.extentionManager != null) {
            SdkCore.extentionManager.applicationOnCreate(application);
        }
        try {
            RSManager.getInstance().applicationOnCreate(application);
        } catch (Throwable e) {
        }
        // If the asset text does not parse as JSON, the error is printed and activityWhitelist
        // stays null, so isActivityAllowed then lets every activity through.
        String actInfo = CommonUtils.readAssetText("wb/actwhitelist.json", application);
        try {
            JSONObject jsonObject = new JSONObject(actInfo);
            if (jsonObject.has("list")) {
                activityWhitelist = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The callbacks are registered after the exclusion list loads, so the first forwarded
        // event already sees it.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                SdkCore.dispatchActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                SdkCore.dispatchActivityResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                SdkCore.dispatchActivityPause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // On destroy, only the ad manager is notified, and only for initialized, allowed
                // activities.
                if (!SdkCore.initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
                    return;
                }
                if (SdkCore.adManager != null) {
                    SdkCore.adManager.activityOnDestory(activity);
                }
            }
        });
    }

    /**
     * Drops the event before initialization, for a null activity, or for an excluded name. This
     * differs from resume, which parks the activity instead.
     */
    public static void dispatchActivityCreate(Activity activity) {
        if (!SdkCore.initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        CoreManager coreManager = CoreManager.instance();
        if (activity instanceof IBase) {
            coreManager.fallbackActivity = activity;
        }
        coreManager.currentActivity = activity;
        // An IStart activity triggers network setup now if CoreManager is active. Otherwise it
        // sets autoMMC so that init2 performs the setup later.
        if (activity instanceof IStart) {
            if (coreManager.isActive) {
                coreManager.initNetMMC();
            } else {
                coreManager.autoMMC = true;
            }
        }
        Utils.get_oaid();
        Log.i("core-manager", "activityOnCreate ");
        if (SdkCore.adManager != null) {
            SdkCore.adManager.activityOnCreate(activity);
        }
        if (SdkCore.trackManager != null) {
            SdkCore.trackManager.activityOnCreate(activity);
        }
        if (SdkCore.tjManager != null) {
            SdkCore.tjManager.activityOnCreate(activity);
        }
        if (SdkCore.phManager != null) {
            SdkCore.phManager.activityOnCreate(activity);
        }
        if (SdkCore.payManager != null) {
            SdkCore.payManager.activityOnCreate(activity);
        }
        if (SdkCore.socialManager != null) {
            SdkCore.socialManager.activityOnCreate(activity);
        }
        if (SdkCore.extentionManager != null) {
            SdkCore.extentionManager.activityOnCreate(activity);
        }
    }

    /**
     * 名单中匹配到的 Activity 返回 false，不转发生命周期。
     */
    public static boolean isActivityAllowed(String activityName) {
        // Matching is case-insensitive and works in either direction by substring. For example,
        // "ui.SplashActivity" is excluded by the entry "splash", and "MainActivity" is excluded by
        // the entry "app.MainActivity".
        Log.i("aaasss", "checkActivityName  name : " + activityName);
        // An empty name or a missing list always yields true.
        if (!TextUtils.isEmpty(activityName) && activityWhitelist != null) {
            for (int i = 0; i < activityWhitelist.length(); i++) {
                try {
                    activityName = activityName.toLowerCase();
                    String actName2 = activityWhitelist.getString(i).toLowerCase();
                    // Empty entries are skipped, because an empty string is contained in every
                    // name and would exclude everything.
                    if (!TextUtils.isEmpty(actName2) && (activityName.contains(actName2) || actName2.contains(activityName))) {
                        Log.i("aaasss", "checkActivityName  name : " + activityName);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        LogHelper.logInfoConcat("checkActivityName  name : ", activityName, "aaasss");
        return true;
    }

    public static void dispatchActivityPause(Activity activity) {
        if (!SdkCore.initialized || activity == null || !isActivityAllowed(activity.getLocalClassName())) {
            return;
        }
        // CoreManager is deactivated before the modules see the pause. The next IBase resume sets
        // native active again only if CoreManager is active by then.
        CoreManager.instance().deactivate();
        if (SdkCore.adManager != null) {
            SdkCore.adManager.activityOnPause(activity);
        }
        if (SdkCore.trackManager != null) {
            SdkCore.trackManager.activityOnPause(activity);
        }
        if (SdkCore.tjManager != null) {
            SdkCore.tjManager.activityOnPause(activity);
        }
        if (SdkCore.phManager != null) {
            SdkCore.phManager.activityOnPause(activity);
        }
        if (SdkCore.payManager != null) {
            SdkCore.payManager.activityOnPause(activity);
        }
        if (SdkCore.socialManager != null) {
            SdkCore.socialManager.activityOnPause(activity);
        }
        if (SdkCore.extentionManager != null) {
            SdkCore.extentionManager.activityOnPause(activity);
        }
    }

    /**
     * Each getInstance call has its own try, so a module that fails to load leaves only its own
     * field null while the rest are still assigned.
     */
    public static void initManagers() {
        try {
            SdkCore.adManager = ADManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.trackManager = TrackManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.tjManager = TJManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.phManager = PHManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.payManager = PayManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.socialManager = SocialManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            SdkCore.extentionManager = ExtentionManager.getInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Runs once and must come before onApplicationCreate and init2, since it loads config and
     * creates the manager instances they dispatch to.
     */
    public static void attachBaseContext(Application application, Context context) {
        if (baseContextAttached) {
            return;
        }
        baseContextAttached = true;

        TextUtil.init(context);
        CoreManager.instance().initConfig(application);
        initManagers();

        if (SdkCore.adManager != null) {
            SdkCore.adManager.applicationAttachBaseContext(application, context);
        }
        // Tracking, statistics and push get the base context only in the main process. Ads,
        // payment and extensions get it in every process.
        if (CommonUtils.isMainProcess(application)) {
            AutoGpsDialogFragment.setMode(0);
            if (SdkCore.trackManager != null) {
                SdkCore.trackManager.applicationAttachBaseContext(application, context);
            }
            if (SdkCore.tjManager != null) {
                SdkCore.tjManager.applicationAttachBaseContext(application, context);
            }
            if (SdkCore.phManager != null) {
                SdkCore.phManager.applicationAttachBaseContext(application, context);
            }
        }
        if (SdkCore.payManager != null) {
            SdkCore.payManager.applicationAttachBaseContext(application, context);
        }
        if (SdkCore.extentionManager != null) {
            // The extension manager is passed only the application, not the base context.
            SdkCore.extentionManager.applicationAttachBaseContext(application);
        }
    }
}
