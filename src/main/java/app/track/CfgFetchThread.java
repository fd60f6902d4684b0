package app.track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Counts the online time of a manager whose rules wait for it (bucket 1) and, each second, reports each rule whose
 * time has come (once: the rule leaves the bucket). Ends when the bucket is empty.
 */
public class CfgFetchThread extends Thread {
    public final TrackConfigManager manager;

    public CfgFetchThread(TrackConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            manager.accumulateOnlineTime();
            Vector<TrackConfigItem> items = manager.configsByType.get(1);
            if (items == null || items.isEmpty()) {
                return;
            }
            for (TrackConfigItem item : new ArrayList<>(items)) {
                long online = item.durationType == 2 ? manager.dayOnlineSeconds
                        : item.durationType == 3 ? manager.hours24OnlineSeconds : manager.totalOnlineSeconds;
                if (online >= item.duration) {
                    items.remove(item);
                    manager.tryReport(item.key, item.reportType, item.ratio, new HashMap<String, String>(), item);
                }
            }
        }
    }
}
