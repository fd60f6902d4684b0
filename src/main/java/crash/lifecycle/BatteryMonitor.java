/*
 * Keeps a battery percentage up to date. The constructor posts a task to the shared handler, and
 * that task registers a receiver for battery-change broadcasts. Each broadcast then recomputes
 * batteryLevel from its level and scale extras.
 */
package crash.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import app.monitor.core.CrashReporter;
import app.monitor.core.runtime.HandlerProvider;
import app.monitor.core.runtime.MessageHandler;

public class BatteryMonitor {

    /**
     * Stays 0 until the first battery broadcast arrives, and is written from the receiver's
     * callback.
     */
    public int batteryLevel;

    public BatteryMonitor(Context context) {
        MessageHandler handler = HandlerProvider.getHandler();
        Message message = Message.obtain(handler.handler, new Runnable() {
            @Override
            public void run() {
                try {
                    context.registerReceiver(new BatteryReceiver(null), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                } catch (Throwable e0) {
                    CrashReporter.reporter.reportEnsureError("NPTH_CATCH", e0);
                }
            }
        });
        // The delay is zero, but registration still runs later on the handler's thread, not inside
        // the constructor.
        handler.sendDelayed(message, 0L);
    }

    public class BatteryReceiver extends BroadcastReceiver {

        public BatteryReceiver(Object dummy) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    int current = intent.getIntExtra("level", 0);// 获得当前电量
                    int scale = intent.getIntExtra("scale", 100);
                    // Scales the raw level to a percentage: level 3 with scale 5 gives 300 / 5 =
                    // 60. Missing extras default to 0 and 100, which gives 0.
                    batteryLevel = (int) (((float) current * 100) / (float) scale);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
