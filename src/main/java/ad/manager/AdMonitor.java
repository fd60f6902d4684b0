/*
 * Counts ad loads per type and raises a warning event when loads come too fast. It also forwards
 * named events to two tracking sinks. A single shared instance keeps the load window in
 * loadStartTime and loadCounts. Load tasks call monitorLoad after each load they issue.
 * reportEvent handles all event output, including the warning.
 */
package ad.manager;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.UmengNative;

import app.core.singleton.Singleton;
import app.log.util.LogHelper;
import core.manager.AutoGpsDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告监控器
 */
public class AdMonitor extends Singleton {
    public final int[] statusBuckets = new int[16];
    public ArrayList<Long> loadTimes = new ArrayList<>();
    public int reportCount;
    public int warnCounts;
    public int sampleCount;
    /**
     * Number of monitored loads counted since loadStartTime. It is reset to 0 when the 60-second
     * window lapses and when a warning fires.
     */
    public int loadCounts;
    public int lastReportTime;
    /** 开始加载的时间戳 */
    public long loadStartTime;

    /** 单例实例 */
    public static final AdMonitor instance = new AdMonitor();

    /**
     * 上报事件
     *
     * @param eventName  事件名称
     * @param properties 事件属性
     */
    public void reportEvent(String eventName, Map<String, String> properties) {
        // When properties is null, the first sink still gets a map: a one-entry map whose key and
        // value are both the event name.
        if (properties != null) {
            AutoGpsDialogFragment.track(eventName, properties);
        } else {
            ArrayMap<String, String> event = new ArrayMap<>(1);
            event.put(eventName, eventName);
            AutoGpsDialogFragment.track(eventName, event);
        }
        // The native event call is wrapped so that any exception from it is dropped and does not
        // reach the caller. The map is a fresh copy and stays empty when properties is null.
        try {
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            if (properties != null) {
                stringObjectHashMap.putAll(properties);
            }
            UmengNative.event(eventName, stringObjectHashMap);
        } catch (Exception e) {

        }
    }

    /**
     * 监控广告加载次数
     *
     * @param adType 广告类型
     */
    public void monitorLoad(String adType) {
        if (isMonitored(adType)) {
            Log.i("ad_monitor", LogHelper.newBuilderOf("monitorReport   loadCounts = ")
                    .append(loadCounts).append(" , loadStartTime = ").append(loadStartTime).toString());
            // The window restarts if more than 60 000 ms have passed since loadStartTime. It also
            // restarts if the difference is negative, so a bad start value cannot hold the window
            // open.
            long timeDiff = Utils.getElapsedRealtime() - loadStartTime;
            if (timeDiff > 60 * 1000L || timeDiff < 0) {
                loadStartTime = Utils.getElapsedRealtime();
                loadCounts = 0;
            }
            loadCounts++;
            // The 101st monitored load inside one window fires the warning. For example, loads
            // 1–100 within 40 s are only counted, load 101 reports and resets, and counting starts
            // over from 0.
            if (loadCounts > 100) {
                loadStartTime = Utils.getElapsedRealtime();
                loadCounts = 0;
                reportEvent("ad_monitor_report_warn", null);
                Log.e("ad_monitor", "reportWarn ");
            }
        }
    }

    /** 判断广告类型是否需要被监控 */
    public final boolean isMonitored(String adType) {
        // Null or empty types are not monitored; banner, icon and jalsavo types are skipped
        // regardless of case.
        if (TextUtils.isEmpty(adType)) return false;
        String lowerCase = adType.toLowerCase();
        return !lowerCase.contains("banner")
                && !lowerCase.contains("icon")
                && !lowerCase.contains("jalsavo");
    }
}
