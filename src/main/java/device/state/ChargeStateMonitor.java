/*
 * Keeps one instance in the nested Holder class, with a battery broadcast receiver that updates
 * isCharging. The flag is true only while the battery is charging or full on USB power, and it
 * changes only when chargeReceiver receives an intent.
 */
package device.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * 充电状态监听器。
 *    静态单例持有电量变化广播的接收器，记录是否通过 USB 充电。
 */
public class ChargeStateMonitor {

    // 单例
    public static class Holder {
        /**
         * The instance is created when Holder is first initialized, which the JVM does once, so
         * every caller shares it.
         */
        public static final ChargeStateMonitor instance = new ChargeStateMonitor();
    }

    public boolean isCharging = false;
    public BroadcastReceiver chargeReceiver;

    private ChargeStateMonitor() {
        this.isCharging = false;
        this.chargeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // 2 = 充电中，5 = 已充满
                boolean fullOrCharging = status == 2 || status == 5;
                if (fullOrCharging) {
                    int plugged = intent.getIntExtra("plugged", -1);
                    // 2 = USB 供电
                    isCharging = plugged == 2;
                } else {
                    isCharging = false;
                }
            }
        };
    }
}
