// Stand-in for the ad mediation SDK's ADManager (com.vimedia.ad.common): loads ads by position name through the
// SDK's engine in the app's sources (ad.manager: LoadAdRunnable picks the platform's adapter from AppContextHolder),
// whose one platform here is the stand-in BaseAdapter: every load succeeds at once with a placeholder ad; status
// changes go to the callback the app sets.
package com.vimedia.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.ADNative;

import ad.manager.AdRecord;
import ad.manager.AppContextHolder;
import ad.manager.LoadAdRunnable;

import java.util.HashMap;

public class ADManager {
    /** Told of every ad's status changes. */
    public interface o0Ooo00 {
        void o0Ooo00(ADParam param);

        void ooOo0oOO(ADParam param);

        void oooOo000(ADParam param, int status);

        void oO0OoOO(ADParam param, ADDefine.ADResult result, AdRecord error);
    }

    private static final ADManager INSTANCE = new ADManager();

    private final HashMap<String, ADParam> params = new HashMap<>();
    private o0Ooo00 callback;
    private Context context;

    /** The platform name of the stand-in's ads: AppContextHolder serves them with a BaseAdapter. */
    public static final String PLATFORM = "standin";

    private ADManager() {
        AppContextHolder.getInstance().addAdapter(PLATFORM, new BaseAdapter());
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        Log.i("ad-standin", "ADManager init");
    }

    Context getContext() {
        return context != null ? context : AppContextHolder.getInstance().getContext();
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        context = base;
    }

    public void applicationOnCreate(Application application) {
        context = application;
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }

    public void activityOnDestory(Activity activity) {
    }

    public void setADParamCallback(o0Ooo00 callback) {
        this.callback = callback;
    }

    public void setIconDialog(boolean showing) {
    }

    public int loadAD(String position) {
        return loadAD(position, 0, 0);
    }

    /** Starts a load; gives its id, or -1 for a position the config doesn't hold, -2 while one loads. */
    public int loadAD(String position, int height, int width) {
        ADConfig.ADPosition config = ADConfig.findPosition(position);
        if (position == null || position.isEmpty() || (ADConfig.current != null && config == null)) {
            return -1;
        }
        synchronized (params) {
            ADParam old = params.get(position);
            if (old != null && old.getStatus() == ADParam.ADItemStaus_Loading) {
                return -2;
            }
            String type = config != null && config.getType() != null ? config.getType() : "natives";
            ADParam param = new ADParam(type, position, ADNative.getStrategyName(position), PLATFORM, position, type);
            if (height > 0) {
                param.setExtraInfo("height", String.valueOf(height));
            }
            if (width > 0) {
                param.setExtraInfo("width", String.valueOf(width));
            }
            params.put(position, param);
            new LoadAdRunnable(AppContextHolder.getInstance(), param, position).run();
            return param.getId();
        }
    }

    public boolean isADReady(String position) {
        ADParam param = getReadyParam(position);
        return param != null;
    }

    public ADParam getReadyParam(String position) {
        synchronized (params) {
            ADParam param = params.get(position);
            return param != null && param.getStatus() == ADParam.ADItemStaus_LoadSuccess ? param : null;
        }
    }

    void onStatusChanged(ADParam param, int status) {
        Log.i("ad-standin", "status " + status + " " + param);
        if (callback != null) {
            callback.oooOo000(param, status);
            if (status == ADParam.ADItemStaus_Opened) {
                callback.o0Ooo00(param);
            } else if (status == ADParam.ADItemStaus_Closed) {
                callback.ooOo0oOO(param);
            }
        }
    }

    void onOpenResult(ADParam param, ADDefine.ADResult result, AdRecord error) {
        if (callback != null) {
            callback.oO0OoOO(param, result, error);
        }
    }

    void onEvent(ADParam param, String event) {
        Log.i("ad-standin", event + " " + param);
    }
}
