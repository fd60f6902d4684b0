/*
 * Callback that receives a crash type, a throwable, its thread and a time value.
 */
package app.monitor.core;

import com.apm.insight.CrashType;

public interface ThrowableCallback {
    void onThrowable(CrashType crashType, Throwable throwable, Thread thread, long time);
}
