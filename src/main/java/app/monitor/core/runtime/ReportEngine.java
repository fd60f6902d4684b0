package app.monitor.core.runtime;

import android.content.Context;

import app.monitor.core.AppState;

/**
 * The monitor's report engine: the context its reports are made in, its policy and the current session.
 */
public class ReportEngine {
    public final Context context;
    public final DefaultPolicy policy;

    public ReportEngine(Context context, DefaultPolicy policy) {
        this.context = context;
        this.policy = policy;
    }

    /** The id of this process's monitor session. */
    public String getCurrentSession() {
        return AppState.getSessionId();
    }
}
