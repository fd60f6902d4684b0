/*
 * Turns an ANR crash report into an upload-ready one, with sync turned on. processReport builds a
 * Header from the context and runs it through the Header calls shown. It then attaches the header
 * and adds the process name and the fields ReportFiller supplies.
 */
package crash.lifecycle;

import android.content.Context;

import app.monitor.core.report.CrashReport;
import app.util.files.ProcessNameProvider;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import monitor.extension.ReportFiller;

public class AnrCrashHandler extends BaseCrashCollector {

    public AnrCrashHandler(Context context, SessionTracker tracker, BatteryMonitor monitor) {
        super(CrashType.ANR, context, tracker, monitor);
    }

    @Override
    public boolean isSyncEnabled() {
        return true;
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
        report.addParam("process_name", ProcessNameProvider.getProcessName());
        // adSlotId is a field inherited from BaseCrashCollector and is passed through unchanged.
        ReportFiller.fillReport(report, header, adSlotId);
        return report;
    }

}
