/*
 * Handles ENSURE reports with upload, sync and dump all switched off, so these reports only get
 * the fields that ReportFiller adds.
 */
package crash.lifecycle;

import android.content.Context;

import app.monitor.core.report.CrashReport;
import com.apm.insight.CrashType;

import monitor.extension.ReportFiller;

public class EnsureCrashHandler extends BaseCrashCollector {

    public EnsureCrashHandler(Context context, SessionTracker tracker, BatteryMonitor monitor) {
        super(CrashType.ENSURE, context, tracker, monitor);
    }

    @Override
    public boolean shouldUpload() {
        return false;
    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @Override
    public boolean isDumpEnabled() {
        return false;
    }

    @Override
    public CrashReport processReport(CrashReport report) {
        // No Header is built for this type, so ReportFiller receives null in its place.
        ReportFiller.fillReport(report, null, adSlotId);
        return report;
    }
}
