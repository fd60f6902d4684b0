/*
 * Prepares Dart crash reports. processReport builds a Header from the context, runs it through the
 * Header calls and attaches it. ReportFiller then adds its fields using the inherited adSlotId,
 * and unlike the ANR handler no process name is added.
 */
package crash.lifecycle;

import android.content.Context;

import app.monitor.core.report.CrashReport;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import monitor.extension.ReportFiller;

public class DartCrashHandler extends BaseCrashCollector {

    public DartCrashHandler(Context context, SessionTracker tracker, BatteryMonitor monitor) {
        super(CrashType.DART, context, tracker, monitor);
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
        ReportFiller.fillReport(report, header, adSlotId);
        return report;
    }
}
