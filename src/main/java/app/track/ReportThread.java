package app.track;

import com.vimedia.core.kinetic.common.param.Utils;

/** Confirms a report off the caller's thread: the callback gets true when the device is online to send it. */
public class ReportThread extends Thread {
    public final TrackConfigManager manager;
    public final String event;
    public final TrackConfigManager.ReportCallback callback;

    public ReportThread(TrackConfigManager manager, String event, TrackConfigManager.ReportCallback callback) {
        this.manager = manager;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(manager.reportEnabled && Utils.get_net_state() != 0);
    }
}
