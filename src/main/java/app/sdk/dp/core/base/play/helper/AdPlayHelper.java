package app.sdk.dp.core.base.play.helper;

import java.util.concurrent.CopyOnWriteArrayList;

import app.sdk.dp.core.base.lifecycle.DialogLifecycleListener;

/** The live part's play helper: keeps the listeners of the live player's dialogs, each once. */
public final class AdPlayHelper {
    public static final CopyOnWriteArrayList<DialogLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();

    private AdPlayHelper() {
    }

    public static void addLifecycleListener(DialogLifecycleListener listener) {
        if (listener != null) {
            lifecycleListeners.addIfAbsent(listener);
        }
    }
}
