/*
 * Prepares native crash reports in steps rather than all at once. onPrepare does nothing, and
 * handleStep first runs the base step. At step 0 it builds and fills the header, at steps 1 and 2
 * it runs further Header calls, and it ignores any other step. Upload and sync are both off.
 */
package crash.lifecycle;

import android.content.Context;

import app.monitor.core.report.CrashReport;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

import monitor.extension.ReportFiller;

public class NativeCrashHandler extends BaseCrashCollector {

    public NativeCrashHandler(Context context, SessionTracker tracker, BatteryMonitor monitor) {
        super(CrashType.NATIVE, context, tracker, monitor);
    }

    @Override
    public boolean shouldUpload() {
        return false;
    }

    @Override
    public void onPrepare(CrashReport cachedReport) {
        // Nothing to prepare for native crashes.
    }

    @Override
    public CrashReport handleStep(int step, CrashReport cachedReport) {
        CrashReport crashReport = super.handleStep(step, cachedReport);
        Header header;
        switch (step) {
            case 0: {
                header = Header.oooOo000(context);
                header.O00O00();
                crashReport.setHeader(header);
                ReportFiller.fillReport(crashReport, header, adSlotId);
                break;
            }
            case 1: {
                // Steps 1 and 2 read the header back from the report, so they rely on step 0
                // having stored one on it.
                header = crashReport.getHeader();
                header.ooOO0oO();
                header.oooOOO00();
                break;
            }
            case 2: {
                header = crashReport.getHeader();
                Header.oO0OoOO(header);
                break;
            }
            default:
                break;
        }

        return crashReport;
    }

    @Override
    public int getCrashType() {
        // Returns a fixed value, whatever type was passed to the base constructor.
        return 6;
    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }
}
