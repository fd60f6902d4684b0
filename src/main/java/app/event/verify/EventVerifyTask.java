/*
 * Periodic task with a one-second interval that checks whether ObserverCallback.isEqual reports a
 * match for appId, counts consecutive misses, and calls AppLog.setRangersEventVerifyEnable(false,
 * appId) once the count exceeds three.
 */
package app.event.verify;

import com.bytedance.applog.AppLog;

public class EventVerifyTask extends BaseTask {

    public final String appId;
    /**
     * Reset to zero on every match, so it counts only misses in a row.
     */
    public int failCount = 0;

    public EventVerifyTask(TaskContext context, String appId) {
        super(context);
        this.appId = appId;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public long getIntervalMillis() {
        return 1000; // every second
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean verifyEvent() {
        boolean noMismatch = ObserverCallback.isEqual(null, appId);
        if (noMismatch) {
            failCount = 0;
        } else {
            failCount++;
        }

        // Turn verification off after more than three failed checks in a row
        if (failCount > 3) {
            // failCount is not reset here, so each further miss repeats this call.
            AppLog.setRangersEventVerifyEnable(false, appId);
            return true;
        }
        return true;
    }

    @Override
    public long[] getRetryIntervals() {
        return new long[]{1000};
    }
}
