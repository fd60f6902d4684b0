package crash.lifecycle;

import android.content.Context;

import com.apm.insight.CrashType;

import app.monitor.core.report.CrashReport;

/**
 * A collector of one type of crash report. A report is built in steps (process / handleStep): the base adds
 * the crash type (step 0), the battery level (step 1) and the pages and events of the session (step 2); the
 * collectors add their header work after it. processReport / prepare finish a report; the switches say whether
 * a collector's reports are uploaded, dumped and collected synchronously.
 */
public abstract class BaseCrashCollector {
    public final CrashType crashType;
    public final Context context;
    public final SessionTracker session;
    public final BatteryMonitor battery;
    /** The id of the app the reports are filed under. */
    public String adSlotId;

    public BaseCrashCollector(CrashType crashType, Context context, SessionTracker session, BatteryMonitor battery) {
        this.crashType = crashType;
        this.context = context;
        this.session = session;
        this.battery = battery;
    }

    public CrashReport process(int step, CrashReport report) {
        switch (step) {
            case 0:
                report.addParam("crash_type", crashType.getName());
                break;
            case 1:
                if (battery != null) {
                    report.addParam("battery", battery.batteryLevel);
                }
                break;
            case 2:
                if (session != null) {
                    report.addParam("alive_pages", session.buildNamesJson());
                    report.addParam("finished_pages", session.buildTimesJson());
                }
                break;
            default:
                break;
        }
        return report;
    }

    public CrashReport handleStep(int step, CrashReport report) {
        return process(step, report);
    }

    public CrashReport processReport(CrashReport report) {
        return report;
    }

    public CrashReport prepare(CrashReport report) {
        return processReport(report);
    }

    public void onPrepare(CrashReport report) {
    }

    public int getCrashType() {
        return crashType.ordinal();
    }

    public boolean shouldUpload() {
        return true;
    }

    public boolean isDumpEnabled() {
        return true;
    }

    public boolean isSyncEnabled() {
        return false;
    }

    public boolean isInternal() {
        return true;
    }

    public boolean isBlocking() {
        return false;
    }

    public boolean isAsync() {
        return !isSyncEnabled();
    }
}
