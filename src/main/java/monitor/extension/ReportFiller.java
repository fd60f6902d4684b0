package monitor.extension;

import com.apm.insight.entity.Header;

import java.util.Map;

import app.monitor.core.AppState;
import app.monitor.core.report.CrashReport;

/**
 * Fills a crash report with the facts every report carries: the header's entries, the id of the app the report
 * is filed under and the monitor's session.
 */
public final class ReportFiller {

    private ReportFiller() {
    }

    /** A null header adds no header entries; the app id and session are added all the same. */
    public static void fillReport(CrashReport report, Header header, String appId) {
        if (header != null) {
            for (Map.Entry<String, Object> entry : header.o0Ooo00_4.entrySet()) {
                report.addParam(entry.getKey(), entry.getValue());
            }
        }
        report.addParam("aid", appId);
        report.addParam("session_id", AppState.getSessionId());
    }
}
