/*
 * Track listener that starts the given Launcher whenever a report named launch arrives; the report
 * type, the map and status changes are ignored.
 */
package app.track;

import java.util.Map;

/**
 * 跟踪监听，收到 launch 事件时触发一次启动
 */
public class LaunchListener implements TrackConfigManager.TrackListener {
    public final Launcher launcher;

    public LaunchListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onReport(String name, int type, Map<String, String> map) {
        if (name.equals("launch")) {
            launcher.launch();
        }
    }

    @Override
    public void onStatus(int i) {
    }
}
