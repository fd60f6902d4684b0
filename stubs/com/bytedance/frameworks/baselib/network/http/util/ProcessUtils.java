// Stand-in for ByteDance's network base library (com.bytedance.frameworks.baselib.network.http.util.ProcessUtils):
// the name of the current process.
package com.bytedance.frameworks.baselib.network.http.util;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurProcessName(Context context) {
        return Application.getProcessName();
    }
}
