/*
 * Callback that receives a crash's type, a message and the thread involved.
 */
package app.monitor.core;

import com.apm.insight.CrashType;

public interface CrashCallback {
    void onCrash(CrashType crashType, String message, Thread thread);
}
