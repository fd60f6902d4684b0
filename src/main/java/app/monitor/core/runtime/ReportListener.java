package app.monitor.core.runtime;

/**
 * The monitor's listener of reports, made on first use by AppState.getListener.
 */
public class ReportListener {
}
