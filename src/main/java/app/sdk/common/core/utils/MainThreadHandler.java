package app.sdk.common.core.utils;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, to which background work posts its results. */
public final class MainThreadHandler {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** The same handler, under the name the ad and WeChat code read. */
    public static final Handler handler = HANDLER;

    private MainThreadHandler() {
    }
}
