/*
 * Initializes the monitor from a context and wraps launch settings in a Config. create resolves an
 * Application while holding the InitHelper class lock and runs InitHelper.init with it. It then
 * builds the config and fills in file paths and event types. An Application already stored in
 * AppState takes priority over the passed context. Each Config is an inner instance tied to the
 * LaunchConfig that made it.
 */
package app.monitor.core;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import app.monitor.core.runtime.InitHelper;
import app.monitor.core.trace.TraceRecorder;

public class LaunchConfig {
    public Config config;
    public HashMap<String, String> extras = new HashMap<>();

    /**
     * create passes logAbsPath as processName; the timestamp goes to timeoutMillis and the reason
     * string goes to version.
     */
    public LaunchConfig(String processName, long launchTimestamp, String reason, String... files) {
        this.config = new Config();
        this.config.processName = processName;
        this.config.timeoutMillis = launchTimestamp;
        this.config.version = reason;
        this.config.filePaths = files;
        new ItemSelectCallback(this);
    }

    public static LaunchConfig create(Context context, String logAbsPath, long timestamp,
                                      String version, String launchFiles[], String eventTypes[]) {
        Context baseContext = context;
        boolean initialized = InitHelper.initialized;
        synchronized (InitHelper.class) {
            Application application = AppState.application;
            if (application == null) {
                // An Application whose base context is not yet attached is rejected with
                // IllegalArgumentException.
                if (context instanceof Application) {
                    application = (Application) context;
                    if (application.getBaseContext() == null) {
                        throw new IllegalArgumentException("\u521d\u59cb\u5316\u65f6\u4f20\u5165\u7684Application\u8fd8\u672aattach, \u8bf7\u5728init\u65f6\u4f20\u5165attachBaseContext\u7684\u53c2\u6570, \u5e76\u5728init\u4e4b\u524d\u624b\u52a8\u8c03\u7528Npth.setApplication(Application).");
                    }
                } else {
                    try {
                        // If the application context is not an Application, the cast fails and is
                        // rethrown as IllegalArgumentException; a null result passes the cast and
                        // is rejected below.
                        application = (Application) context.getApplicationContext();
                    } catch (Throwable e) {
                        throw new IllegalArgumentException("\u521d\u59cb\u5316\u65f6\u4f20\u5165\u4e86baseContext, \u5bfc\u81f4\u65e0\u6cd5\u83b7\u53d6Application\u5b9e\u4f8b, \u8bf7\u5728init\u4e4b\u524d\u624b\u52a8\u8c03\u7528Npth.setApplication(Application).");
                    }
                    if (application == null) {
                        throw new IllegalArgumentException("\u521d\u59cb\u5316\u65f6\u4f20\u5165\u4e86baseContext, \u5bfc\u81f4\u65e0\u6cd5\u83b7\u53d6Application\u5b9e\u4f8b, \u8bf7\u5728init\u4e4b\u524d\u624b\u52a8\u8c03\u7528Npth.setApplication(Application).");
                    }
                    if (application.getBaseContext() != null) {
                        // The application's own base context replaces the passed context for
                        // InitHelper.init. When AppState.application is already set, the passed
                        // context is used unchanged.
                        baseContext = application.getBaseContext();
                    }
                }
            }
            InitHelper.init(application, baseContext, true, true, true, true);
        }
        LaunchConfig lc = new LaunchConfig(logAbsPath, timestamp, version, launchFiles);
        Config config = lc.config;
        // Assigns the same array the constructor already stored.
        config.filePaths = launchFiles;
        TraceRecorder.record();
        config.eventTypes = eventTypes;
        TraceRecorder.record();
        return lc;
    }

    public class Config {
        public String processName;
        public long timeoutMillis = -1L;
        public String version;
        public String logDir;
        public String[] filePaths;
        public String[] eventTypes;
    }
}
