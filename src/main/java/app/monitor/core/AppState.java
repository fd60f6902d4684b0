/*
 * Holds process-wide static state for the monitor: launch time, application and context, a session
 * id, and a lazily created engine and listener. init fills these only on its first call, detected
 * by application still being null. If getSessionId is asked before init, it creates an id ending
 * in "U", and init then replaces it with one ending in "G", so names built before and after init
 * carry different ids.
 */
package app.monitor.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.apm.insight.CrashType;

import app.monitor.core.runtime.DefaultPolicy;
import app.monitor.core.runtime.Dispatcher2;
import app.monitor.core.runtime.ReportEngine;
import app.monitor.core.runtime.ReportListener;

import java.util.Random;

public final class AppState {
    public static long startTime;
    public static Dispatcher2 dispatcher;
    @SuppressLint({"StaticFieldLeak"})
    public static ReportEngine engine;
    public static CallbackRegistry registry;
    public static Context context;
    public static volatile ReportListener listener;
    public static volatile String sessionId;
    public static Object sessionLock;
    public static Application application;

    static {
        dispatcher = new Dispatcher2();
        registry = new CallbackRegistry();
        listener = null;
        sessionId = null;
        sessionLock = new Object();
    }

    public static ReportEngine getEngine() {
        if(engine == null) {
            // Built on first use with whatever context is set at that moment, so a call before
            // init passes a null context.
            engine = new ReportEngine(context, new DefaultPolicy());
        }
        return engine;
    }

    public static String buildLogName(long time, CrashType type, boolean isOOm, boolean ignore) {
        // Joins the parts with underscores and adds a random hex suffix; for time 1000, isOOm true
        // and ignore false it gives 1000_<type name>_<session id>_oom_<startTime>_normal_<hex>G,
        // and before init startTime is still 0.
        return time + "_" + type.getName() + '_' + getSessionId() + '_' + (isOOm ? "oom_" : "normal_") + startTime + '_' + (ignore ? "ignore_" : "normal_") + Long.toHexString((new Random()).nextLong()) + "G";
    }

    public static String newSessionTag() {
        return getSessionId() + "_" + Long.toHexString((new Random()).nextLong()) + "G";
    }

    public static void init(Application app, Context ctx) {
        if(application == null) {
            startTime = System.currentTimeMillis();
            context = ctx;
            application = app;
            sessionId = Long.toHexString((new Random()).nextLong()) + "G";
        }
    }

    public static ReportListener getListener() {
        if (listener == null) {
            synchronized(AppState.class) {
                if (listener == null) {
                    listener = new ReportListener();
                }
            }
        }

        return listener;
    }

    public static String getSessionId() {
        if(sessionId == null) {
            synchronized (sessionLock) {
                if (sessionId == null) {
                    sessionId = Long.toHexString((new Random()).nextLong()) + "U";
                }
            }
        }

        return sessionId;
    }
}
