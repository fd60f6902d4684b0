/*
 * Configures the BLOCK crash type on BaseCrashCollector, marking it blocking, not internal and not
 * async. Its prepare step only fills the report through ReportFiller, with no header and the
 * inherited adSlotId.
 */
package crash.lifecycle;

import android.content.Context;

import com.apm.insight.CrashType;

import app.monitor.core.report.CrashReport;
import monitor.extension.ReportFiller;

/*
 * Collector for BLOCK crash reports.
 */
public class BlockCrashCollector extends BaseCrashCollector {

    public BlockCrashCollector(Context context, SessionTracker session, BatteryMonitor battery) {
        super(CrashType.BLOCK, context, session, battery);
    }

    @Override
    public boolean isInternal() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public CrashReport prepare(CrashReport data) {
        ReportFiller.fillReport(data, null, adSlotId);
        return data;
    }

}
