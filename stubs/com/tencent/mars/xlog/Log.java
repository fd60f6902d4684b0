// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log): writes through android.util.Log; there is no
// log file to flush or close.
package com.tencent.mars.xlog;

public final class Log {
    private Log() {
    }

    public static void v(String tag, String message) { android.util.Log.v(tag, message); }
    public static void appenderFlushSync(boolean sync) { }
    public static void appenderClose() { }
}
