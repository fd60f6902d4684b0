/*
 * Holds per-crash-type lists of extra-info providers in two separate maps, plus a string-to-string
 * map of extra info; AppState keeps one shared instance.
 */
package app.monitor.core;

import com.apm.insight.CrashType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallbackRegistry {
    public Map<CrashType, List<ExtraInfoProvider>> crashCallbacks = new HashMap();
    public Map<CrashType, List<ExtraInfoProvider>> nativeCallbacks = new HashMap();
    public Map<String, String> extraInfo = new HashMap();
}
