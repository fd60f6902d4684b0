/*
 * Deprecated handler for custom Java crash reports that only attaches a header. processReport
 * builds a Header from the context and runs the same Header calls as the ANR handler, but adds no
 * process name or ReportFiller fields.
 */
package crash.lifecycle;

import android.content.Context;

import app.monitor.core.report.CrashReport;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

@Deprecated
public class CustomJavaCrashHandler extends BaseCrashCollector {

    public CustomJavaCrashHandler(Context context, SessionTracker tracker, BatteryMonitor monitor) {
        super(CrashType.CUSTOM_JAVA, context, tracker, monitor);
    }

    @Override
    public CrashReport processReport(CrashReport report) {
        Header header = Header.oooOo000(context);
        Header.oO0OoOO(header);
        Header.OOO0(header);
        header.O00O00();
        header.ooOO0oO();
        header.oooOOO00();
        report.setHeader(header);
        return report;
    }
}
