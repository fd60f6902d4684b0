/*
 * Extends BaseCrashCollector's staged processing for LAUNCH crashes. After the base class handles
 * a stage index, stages 0, 1, 2 and 5 add header work, and other indices return the report
 * unchanged.
 */
package crash.lifecycle;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;
import com.bytedance.applog.AppLog;

import app.monitor.core.report.CrashReport;
import monitor.extension.ReportFiller;

/*
 * Collector for LAUNCH crash reports.
 */
public class LaunchCrashCollector extends BaseCrashCollector {

    public LaunchCrashCollector(Context context, SessionTracker session, BatteryMonitor battery) {
        super(CrashType.LAUNCH, context, session, battery);
    }

    @Override
    public CrashReport process(int launchWorkIndex, CrashReport data) {
        data = super.process(launchWorkIndex, data);
        // Stages 1, 2 and 5 work on data.getHeader(), which stage 0 sets here, so stage 0 must run
        // first.
        switch (launchWorkIndex) {
            case 0:
                // Create a fresh header for this report
                Header header = Header.oooOo000(context);
                header.O00O00();
                data.setHeader(header);
                ReportFiller.fillReport(data, header, adSlotId);
                break;
            case 1:
                Header currentHeader = data.getHeader();
                currentHeader.ooOO0oO();
                currentHeader.oooOOO00();
                break;
            case 2:
                Header.oO0OoOO(data.getHeader());
                try {
                    // A failure while reading the device id or storing it is swallowed, so stage 2
                    // still returns the report.
                    data.getHeader().o0Ooo00_4.put("launch_did", AppLog.getDid());
                } catch (Throwable e) { /* failed to fill */ }
                break;
            case 5:
                Header.OOO0(data.getHeader());
                break;
            default:
                break;
        }
        return data;
    }

}
