package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The ad engine's hold on the app: the application context, the activity in front (for the agents that show an ad
 * over it), the platforms' adapters, and the native material of the loaded ads. The start registers it with
 * {@link #register(Application)}; the SDK adds its adapters ({@link #addAdapter}) and loads through
 * {@link LoadAdRunnable}.
 */
public final class AppContextHolder implements Application.ActivityLifecycleCallbacks {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context;
    public Context appContext;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final HashMap<String, BaseAdapter> adapters = new HashMap<>();
    /** The native material of each loaded ad, by ad id. */
    public final HashMap<Integer, NativeData> nativeDataMap = new HashMap<>();

    /** The frames the layout ads (the message ad: "msg") are shown in, by name. */
    private final HashMap<String, FrameLayout> layouts = new HashMap<>();
    /** 1 while the message ad is to be shown. */
    public int msgStatus;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        context = app;
        appContext = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addAdapter(String platform, BaseAdapter adapter) {
        adapters.put(platform, adapter);
    }

    /** The adapter of the platform an ad is served by, or null for a platform the SDK has none of. */
    public BaseAdapter getAdapter(String platform) {
        return adapters.get(platform);
    }

    public FrameLayout getLayout(String name) {
        return layouts.get(name);
    }

    public void setLayout(String name, FrameLayout layout) {
        layouts.put(name, layout);
    }

    /** Opens the ad through its platform's adapter; without one the open fails. */
    public void openAd(ADParam param) {
        BaseAdapter adapter = getAdapter(param.getPlatformName());
        if (adapter != null) {
            adapter.openAD(param);
        } else {
            param.openFail("-1", "no adapter for " + param.getPlatformName());
        }
    }

    /** Opens the message ad that is ready, if one is. */
    public void showMsgAd() {
        ADParam param = ADManager.getInstance().getReadyParam("msg");
        if (param != null) {
            openAd(param);
        }
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Activity getCurrentActivity() {
        return activity.get();
    }

    /** The native material of a loaded ad, or null while it has none. */
    public NativeData getNativeData(ADParam param) {
        return param == null ? null : param.getNativeData();
    }

    /** The ad shown at this position was closed by its agent. */
    public void notifyAdClosed(String position) {
        ADParam param = ADManager.getInstance().getReadyParam(position);
        if (param != null) {
            param.setStatusClosed();
        }
    }

    /** The user turned the ad at this position away: it is no longer ready to show. */
    public void releasePosition(String position) {
        notifyAdClosed(position);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        activity = new WeakReference<>(a);
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
        activity = new WeakReference<>(a);
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (activity.get() == a) {
            activity = new WeakReference<>(null);
        }
    }
}
