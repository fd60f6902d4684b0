/*
 * Decides which configured tracking events get reported for one tracking type, and passes them to
 * a listener. startSession must run first. It restores the stored first-launch day and time and
 * the online-time counters, creates the per-type item lists, loads any cached configuration, and
 * then either fetches a configuration or starts a channel wait. parseConfig fills the lists and
 * removeExpiredConfigs drops items whose once-only or launch-day window has passed. tryReport
 * applies an item's report type and sampling ratio, then calls reportEvent, which forwards to the
 * listener. Report counts live in shared preferences under a per-type prefix, so the limits hold
 * across restarts.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.UmengNative;
import com.vimedia.tj.kafka.KafkaAgent;
import com.vimedia.track.TrackManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.feed.callback.CommonUtils;
import app.core.http.HttpRequester;
import app.core.http.HttpResponse2;
import app.sdk.core.common.prefs.FileNameUtil;
import app.sdk.core.common.util.PrefsUtils;
import core.manager.CoreManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one tracking type. Types 0 and -1 get extra handling in tryReport,
 * reportLaunch and onConfigUpdate, and the type also indexes cfgUrls when fetching.
 */
public class TrackConfigManager {
    private static final String TAG = "track-manager";

    public boolean initialized = false;

    /**
     * startSession skips all config loading for negative values, and fetchRemoteConfig uses this
     * value as an index into cfgUrls, which holds three entries.
     */
    public int type = 0;

    /**
     * Items grouped by item type. startSession creates lists for keys 1 to 7, and parseConfig adds
     * each item to the list for its type without creating one. So startSession must have run and
     * items must use a type in that range. Parsing and pruning lock this map.
     */
    public final ConcurrentHashMap<Integer, Vector<TrackConfigItem>> configsByType;
    public boolean reportEnabled = true;

    /**
     * The encoded request parameters are appended to the entry chosen by type.
     */
    public String[] cfgUrls = new String[]{"https://config.tracking.example/v4/reyunCfg?value=", "https://config.tracking.example/v1/headlineCfg?value=", "https://config.tracking.example/v1/gdtCfg?value="};
    public TrackListener listener;
    /**
     * parseConfig sets this to the number of type keys in the map, not the number of items.
     * onConfigUpdate needs it to be zero before it reports launch for type -1.
     */
    public int configCount = 0;

    public interface TrackListener {
        /**
         * params is null for launch events sent through reportLaunch. For type 0 it may carry the
         * ad metrics added in tryReport.
         */
        void onReport(String event, int type, Map<String, String> params);

        /**
         * Called at the end of every parseConfig, including calls with empty input.
         */
        void onStatus(int type);
    }

    /**
     * ReportThread calls this in tryReport; only a true result lets the event through.
     */
    public interface ReportCallback {
        void onResult(boolean result);
    }

    public TrackConfigManager(int type) {
        this.configsByType = new ConcurrentHashMap<>();
        this.type = type;
    }

    /**
     * fetching
     */
    public boolean fetching = false;

    public void startSession() {
        // Each value is written only when absent, so together they mark the first launch on this
        // install, which isLaunchToday and isWithin24Hours measure against.
        if (PrefsUtils.getString("launch_date", "").equals("")) {
            PrefsUtils.putString("launch_date", this.getTodayDate());
        }
        if (PrefsUtils.getLong("reyun_launch_time", 0) == 0) {
            PrefsUtils.putLong("reyun_launch_time", System.currentTimeMillis());
        }

        // The per-session counter starts from zero, while the other counters resume from their
        // stored values.
        this.onlineSeconds = 0;
        this.totalOnlineSeconds = PrefsUtils.getLong("reyun_totalOnlineTime", 0);
        this.dayOnlineSeconds = PrefsUtils.getLong("reyun_dayTotalOnlineTime", 0);
        this.hours24OnlineSeconds = PrefsUtils.getLong("reyun_d24HoursTotalOnlineTime", 0);

        // Once the first 24 hours have passed, the 24-hour counter is zeroed in memory and in
        // storage, so later sessions cannot resume it.
        if (!isWithin24Hours()) {
            this.hours24OnlineSeconds = 0;
            PrefsUtils.putLong("reyun_d24HoursTotalOnlineTime", 0);
        }

        // This is the baseline accumulateOnlineTime measures from; while it is zero that method
        // counts nothing.
        this.lastElapsedTime = Utils.getElapsedRealtime();

        this.initialized = true;

        // These lists must exist before parseConfig below, because parseConfig adds items through
        // get(item.type).
        for (int i = 1; i <= 7; i++) {
            this.configsByType.put(i, new Vector<TrackConfigItem>());
        }

        if (this.type >= 0) {
            // fetchRemoteConfig saves under the same key, so a previously fetched configuration is
            // applied straight away at start.
            String key = FileNameUtil.toStorageKey("track_cfg_dn_" + type + Utils.getBuyID());

            String cfg = PrefsUtils.getString(key, "");

            // 是否有本地配置，本地配置优先加载
            if (!TextUtils.isEmpty(cfg)) {
                Log.i(TAG, "initLocal  type : " + type + " ,cfg : " + cfg);
                this.parseConfig(cfg);
            }

            // Fetches directly when the channel flag is already 1 or the build is a sub pack;
            // otherwise a ChannelWaiter is started with this manager.
            if (PrefsUtils.getInt("wb_channel_got", 0) == 1 || Utils.isSubPack()) {
                // 拉取远程配置
                this.fetchRemoteConfig();
            } else {
                // 启动渠道归因等待线程
                new ChannelWaiter(this).start();
            }

            // 归因失败重试
            if (TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch")) {
                // When the buy id is empty or notMatch and the channel flag is already 1, a
                // ChannelCallback for this manager is registered with CoreManager.
                if (PrefsUtils.getInt("wb_channel_got", 0) == 1) {
                    CoreManager.instance().addAdCallback(new ChannelCallback(this));
                }
            }
        }

        // 上报激活事件
        if (PrefsUtils.getInt("track_active_flag_" + type, 0) == 1) {
            // reportEvent writes this flag on the first launch report, so launch is sent again on
            // every later start, still filtered by reportLaunch.
            this.reportLaunch();
        }
    }

    /**
     * 尝试上报⚠️
     */
    public void tryReport(String event, int reportType, int reportRatio, final Map<String, String> params, final TrackConfigItem trackConfigItem) {
        Log.i(TAG, "checkLoop     event =  " + event);

        boolean can_report = false;

        // 检查激活合法性
        if (TextUtils.equals(event, "launch")) {
            // Drops launch for some type and active-flag pairs. Flag 4 blocks types -1 to 2, flag
            // 1 blocks types 1 and 2, flag 2 blocks type 1 and flag 3 blocks type 2; any other
            // flag lets every type through.
            switch (TrackManager.getInstance().getActiveFlag()) {
                case 4:
                    if (this.type == -1 || this.type == 0 || this.type == 1 || this.type == 2) {
                        return;
                    }
                    break;
                case 1:
                    if (this.type == 1 || this.type == 2) {
                        return;
                    }
                    break;
                case 2:
                    if (this.type == 1) {
                        return;
                    }
                    break;
                case 3:
                    if (this.type == 2) {
                        return;
                    }
                    break;

            }
        }


        // Type 0 uses its own fixed prefix and other types a numbered one; for example, type 3
        // with event pay gives the flag key track_type_3_pay.
        String prefix = this.type != 0 ? "track_type_" + this.type + "_" : "reyun_";

        String flagKey = prefix + event;

        int hasReported = PrefsUtils.getInt(flagKey, 0);

        // Every branch uses the same draw. A ratio of 0 or at least 100 always passes; a ratio of
        // 30 passes when Math.random()*100 is at most 30, about three calls in ten. A report type
        // with no branch, or whose date or count condition fails, leaves can_report false.
        if (reportType == 4) {
            //检查按概率上报
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;

            }
        } else if (reportType == 3 && this.isLaunchToday()) {
            //激活当日按比例上报
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;

            }
        } else if (reportType == 1 && hasReported == 0 && this.isLaunchToday()) {
            //激活当日只上报一次
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;

            }

            //记录上报次数
            hasReported++;
            // The count is stored even when the draw failed, and branches 2 and 5 do the same. So
            // a once-only event that loses the draw is not tried again, and removeExpiredConfigs
            // can then prune it.
            PrefsUtils.putInt(flagKey, hasReported);

        } else if (reportType == 2 && hasReported == 0) {
            //检查只上报一次事件
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;

            }
            // 记录上报次数
            hasReported++;
            PrefsUtils.putInt(flagKey, hasReported);

        } else if (reportType == 5 && this.isWithin24Hours() && hasReported == 0) {
            //激活24小时内只上报一次
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;
            }

            // 记录上报次数
            hasReported++;
            PrefsUtils.putInt(flagKey, hasReported);

        } else if (reportType == 6 && this.isWithin24Hours()) {
            //激活24小时内按比例上报
            if (reportRatio > 0 && reportRatio < 100 && !((Math.random() * 100) <= reportRatio)) {
                can_report = false;

            } else {
                can_report = true;
            }
        }

        if (can_report) {

            // For type 0, ad metrics are added to params in place, so the caller's map is changed.
            if (this.type == 0) {

                if (params != null && params.containsKey("ad_type")) {

                    String _ad_type = params.get("ad_type");
                    _ad_type = _ad_type.toLowerCase();

                    String key3 = "";
                    String key4 = "";
                    int pid = 0;

                    // Order matters: a name containing both plaque and video maps to pid 2. splash
                    // sets only param6, and a name matching none of these cases gets only param5.
                    if (_ad_type.contains("plaque")) {
                        key3 = "param3";

                        key4 = "param4";

                        pid = 2;

                    } else if (_ad_type.contains("splash")) {
                        key3 = "";

                        key4 = "param6";

                        pid = 3;

                    } else if (_ad_type.contains("video") && !_ad_type.contains("jalsavo")) {
                        key3 = "param1";

                        key4 = "param2";

                        pid = 1;

                    } else if (_ad_type.contains("msg") || _ad_type.contains("yuans")) {
                        key3 = "param7";

                        key4 = "param8";

                        pid = 5;
                    }

                    if (!TextUtils.isEmpty(key3)) {
                        // key3 gets the stored count for the pid; for example, pid 2 reads the
                        // prefix plus wb_ad_type_2.
                        int value = PrefsUtils.getInt(prefix + "wb_ad_type_" + pid, 0);

                        params.put(key3, "" + value);
                    }

                    if (!TextUtils.isEmpty(key4)) {
                        String key_00 = prefix + "type_" + pid + "_" + "total_counts";

                        String key_11 = prefix + "type_" + pid + "_" + "total_ecpm_counts";

                        int counts00 = PrefsUtils.getInt(key_00, 0);

                        int counts11 = PrefsUtils.getInt(key_11, 0);

                        // Integer average of the stored ecpm total over the stored count: a total
                        // of 2500 over 3 gives 833, and a count of 0 gives 0 instead of dividing.
                        String result = counts00 != 0 ? "" + (counts11 / counts00) : "0";

                        params.put(key4, result);
                    }

                    String totalArpuKey = "";

                    if (this.type != 0) {
                        totalArpuKey = "track_type_" + this.type + "_";
                    } else {
                        totalArpuKey = "reyun_";
                    }

                    // total_arpu, 用于配置上报
                    int total_arpu_value = PrefsUtils.getInt(totalArpuKey + "total_arpu", 0);

                    // Integer division by 1000, so a stored 4560 becomes 4 and anything below 1000
                    // becomes 0.
                    params.put("param5", String.valueOf((total_arpu_value / 1000)));

                }
            }
            // 上报类型 1、2、5 经 ReportThread 确认后再上报
            if (reportType == 2 || reportType == 1 || reportType == 5) {
                // Report types 1, 2 and 5 build a data map from the item and wait for
                // ReportThread. trackConfigItem is read here, so it must be non-null on these
                // paths.
                final HashMap kafkaData = new HashMap<>();
                kafkaData.put("account_id", Utils.getBuyChannel2());
                kafkaData.put("group_id", PrefsUtils.getString("dn_group_id", ""));
                kafkaData.put("campaign_id", PrefsUtils.getString("dn_plan_id", ""));
                kafkaData.put("reg_datetime", PrefsUtils.getLong("dn_register_time", 0));
                kafkaData.put("reyun_event", event);
                kafkaData.put("reyun_eventType", trackConfigItem.type + "");
                kafkaData.put("duration_times", trackConfigItem.duration + "");
                kafkaData.put("report_type", trackConfigItem.reportType + ""); // 上报类型
                kafkaData.put("report_ratio", trackConfigItem.ratio + ""); // 上报比例

                kafkaData.put("level_type", trackConfigItem.levelType + "");
                kafkaData.put("level_id", trackConfigItem.levelId);

                String adType = "";
                // Codes 1 to 6 map to ad type names; any other code leaves the name empty.
                switch (trackConfigItem.adType) {
                    case 1:
                        adType = "video";
                        break;
                    case 2:
                        adType = "plaque";
                        break;
                    case 3:
                        adType = "splash";
                        break;
                    case 4:
                        adType = "banner";
                        break;
                    case 5:
                        adType = "msg";
                        break;
                    case 6:
                        adType = "icon";
                        break;
                    default:
                        break;
                }

                kafkaData.put("ad_type", adType);
                kafkaData.put("sdk_type", this.type + "");
                kafkaData.put("duration_type", trackConfigItem.durationType + "");
                kafkaData.put("ecpm_arpu", trackConfigItem.ecpmArpu + "");
                kafkaData.put("dual_trigger", trackConfigItem.dualTrigger + "");
                kafkaData.put("ecpm_type", trackConfigItem.ecpmType + "");

                // Runs on another thread. On true, the event goes to reportEvent and the data map
                // is sent, and any Throwable from the send is swallowed. On false the event is
                // dropped, but the count written above still stands.
                new ReportThread(this, event, new ReportCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            reportEvent(event, params);

                            try {
                                if (kafkaData.size() > 0) {
                                    KafkaAgent.kafkaEvent("reyun_strategy_reach", kafkaData);
                                }
                            } catch (Throwable e) {
                            }
                        }
                    }
                }).start();

            } else {
                // 其他上报类型直接上报
                this.reportEvent(event, params);

            }
        }
    }

    /**
     * 配置更新
     */
    public void onConfigUpdate(String cfg) {
        this.parseConfig(cfg);

        // For type -1 only: launch is reported when every list is empty and configCount is zero;
        // otherwise the person flag is stored as 1.
        if (this.type == -1) {
            boolean isEmpty = true;
            for (Vector<TrackConfigItem> items : this.configsByType.values()) {
                if (items.size() > 0) {
                    isEmpty = false;
                    break;
                }
            }

            if (isEmpty && this.configCount == 0) {
                this.reportLaunch();
            } else {
                PrefsUtils.putInt("sdk_track_person_flag", 1);
            }
        }
    }

    /**
     * 解析配置
     */
    public void parseConfig(String cfg) {
        // Empty input keeps the current lists but still notifies the listener at the end.
        if (!TextUtils.isEmpty(cfg)) {

            synchronized (this.configsByType) {
                try {
                    // Lists 1 to 6 are emptied so the new array replaces them. List 7 keeps its
                    // items.
                    for (int i = 1; i <= 6; i++) {
                        Vector<TrackConfigItem> items = this.configsByType.get(i);

                        if (items != null) {

                            if (items.size() != 0) {
                                items.clear();
                            }
                        }
                    }

                    // A malformed array throws before anything is added, leaving the emptied lists
                    // empty. The exception is caught and logged, and pruning and notification
                    // still follow.
                    JSONArray jsonArray = new JSONArray(cfg);

                    if (jsonArray.length() > 0) {
                        Log.i(TAG, "parseCfg     jsonArray = " + jsonArray.length());

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = (JSONObject) jsonArray.get(i);
                            if (obj != null) {
                                TrackConfigItem item = new TrackConfigItem();
                                item.parse(obj);
                                this.configsByType.get(item.type).add(item);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            configCount = this.configsByType.size();

            // Pruning right after parsing leaves only items that are still eligible today.
            this.removeExpiredConfigs();

            // Starts a CfgFetchThread only when list 1 has items; the fetching flag keeps repeated
            // parses from starting another one while it is set.
            if (this.configsByType.size() > 0 && this.configsByType.get(1) != null && this.configsByType.get(1).size() > 0 && !this.fetching) {
                this.fetching = true;

                new CfgFetchThread(this).start();
            }
        }

        if (listener != null) {
            listener.onStatus(this.type);
        }
    }

    /**
     * 上报事件
     */
    public void reportEvent(String event, Map<String, String> props) {
        Log.d(TAG, " report  event = " + event + "  , map = " + (props != null ? props.toString() : "null"));

        // The launch flag is written before the listener check, so even with no listener the
        // launch counts as sent and is repeated on later starts.
        if ("launch".equals(event)) {
            PrefsUtils.putInt("track_active_flag_" + this.type, 1);
        }

        if (this.listener != null) {
            this.listener.onReport(event, this.type, props);
        }
    }

    /** ------ 辅助实现 ------ */

    /**
     * 移除当前不满足上报条件的配置
     */
    public void removeExpiredConfigs() {
        synchronized (this.configsByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<TrackConfigItem> items = this.configsByType.get(i);

                if (items != null) {
                    if (items.size() == 0) continue;

                    Iterator<TrackConfigItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        TrackConfigItem item = iterator.next();

                        // Uses the same prefix rule as tryReport, so the counts tryReport stores
                        // can be read here.
                        String key = this.type != 0 ? "track_type_" + this.type + "_" : "reyun_";

                        int count = PrefsUtils.getInt(key + item.key, 0);

                        // Because && binds tighter than ||, an item is removed in four cases:
                        // report type 1 already counted or past the launch day, report type 2
                        // already counted, report type 3 past the launch day, or duration type 2
                        // past the launch day.
                        if ((item.reportType == 1 && (count > 0 || !this.isLaunchToday())) ||

                                (item.reportType == 2 && (count > 0) ||

                                        (item.reportType == 3 && (!this.isLaunchToday())) ||

                                        (item.durationType == 2 && (!this.isLaunchToday()))

                                )) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * 今天是否是激活日
     */
    public boolean isLaunchToday() {
        // Before the launch day is stored, the empty value never equals today's string, so this
        // returns false.
        String ld1 = PrefsUtils.getString("launch_date", "");

        String ld2 = this.getTodayDate();

        return ld1.equals(ld2);
    }

    public void fetchRemoteConfig() {
        // The whole fetch runs on a new thread. It returns at once if anything is already cached
        // under the key, so once a response is stored, later starts use the cache.
        Thread t = new Thread() {
            @Override
            public void run() {
                Log.i(TAG, " initCfg  run  " + Utils.get_net_state());

                String buyid = Utils.getBuyID();


                String key = FileNameUtil.toStorageKey("track_cfg_dn_" + type + buyid);
                String cfg = PrefsUtils.getString(key, "");

                if (!TextUtils.isEmpty(cfg)) {
                    Log.i(TAG, " use locol cfg ");
                    return;
                }
                String url = null;
                // With no network, waits 30 s and calls itself. That starts a fresh thread, which
                // checks the cache and network again, and this repeats until one of them succeeds.
                if (Utils.get_net_state() != 0) {
                    // 有网络时才发送网络请求
                    //组装请求
                    JSONObject jobj = new JSONObject();
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id", buyid);
                        jobj.put("buy_act", Utils.getBuyAct());
                        Log.i(TAG, " jobj  toString  : " + jobj.toString());
                        String par = CommonUtils.encodeStringBytes(jobj.toString());
                        // The request JSON is encoded by CommonUtils and appended to the endpoint
                        // for this type.
                        url = cfgUrls[type] + par;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String body = null;
                    if (!TextUtils.isEmpty(url)) {
                        // Up to three attempts, with a 3 s pause after each failure, so three
                        // failures give up after about 9 s. A 200 sets count to 0 to leave the
                        // loop.
                        int count = 3;
                        while (count > 0) {
                            UmengNative.event("sdk_track_cfg_req");
                            HttpResponse2 httpRes = null;
                            httpRes = new HttpRequester().get2(url);
                            int code = httpRes.code;
                            if (code == 200) {
                                count = 0;
                                UmengNative.event("sdk_track_cfg_resp");
                                body = httpRes.body;
                                // parsing
                                try {
                                    Log.i(TAG, "type = " + type + " body  = " + body);
                                    JSONObject reObj = new JSONObject(body);
                                    if (reObj.has("data")) {
                                        JSONArray jsonArray = reObj.getJSONArray("data");
                                        // 与缓存内容不一致时才重新解析
                                        String oldJson = PrefsUtils.getString(key, "");
                                        // The array is stored before the length check, even when
                                        // empty. This makes the cached value non-empty, which
                                        // stops future fetches.
                                        PrefsUtils.putString(key, jsonArray.toString());

                                        if (jsonArray.length() > 0) {
                                            UmengNative.event("sdk_track_cfg_parse_succ");
                                            String tmpJson = jsonArray.toString();
                                            if (!tmpJson.equals(oldJson)) {
                                                parseConfig(tmpJson);
                                            }
                                        }
                                    }
                                } catch (
                                        JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                UmengNative.event("sdk_track_cfg_resp_fail");
                                count--;
                                // 延迟3s
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // 延迟30s
                    try {
                        Thread.sleep(30000);
                        fetchRemoteConfig();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        t.start();
    }

    // 判断是否是激活后24小时之内
    public boolean isWithin24Hours() {
        // 86400000 ms is 24 hours. A missing launch time of 0 gives a difference far above that,
        // and a clock set before the launch gives zero or less, so both return false.
        long currentTime = System.currentTimeMillis();
        long launchTime = PrefsUtils.getLong("reyun_launch_time", 0);
        long timeDiff = currentTime - launchTime;
        return timeDiff > 0 && timeDiff <= 86400000;
    }


    /**
     * Seconds counted in the current session only; startSession resets it.
     */
    public long onlineSeconds = 0;

    /**
     * Seconds counted across all sessions, stored after each update.
     */
    public long totalOnlineSeconds = 0;

    /**
     * Seconds counted on the launch day only.
     */
    public long dayOnlineSeconds = 0;

    /**
     * Seconds counted within the first 24 hours after launch.
     */
    public long hours24OnlineSeconds = 0;

    /**
     * Elapsed-realtime baseline in milliseconds; accumulateOnlineTime advances it by whole
     * seconds.
     */
    public long lastElapsedTime = 0;

    public void reportLaunch() {
        // Types other than -1 and 0 always report. Types -1 and 0 report only when the active flag
        // is neither 4 nor 5.
        if ((this.type != -1 && this.type != 0) || (TrackManager.getInstance().getActiveFlag() != 4 && TrackManager.getInstance().getActiveFlag() != 5)) {
            reportEvent("launch", null);
        }
    }

    public final String getTodayDate() {
        // Produces an eight-digit year-month-day string, which isLaunchToday compares as plain
        // text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 累计在线时长并保存。
     */
    public void accumulateOnlineTime() {
        // Elapsed time is counted in whole seconds and the baseline advances by the seconds
        // counted, so the remainder carries over. For example, calls every 1500 ms add 3 s per
        // two calls.
        if (this.lastElapsedTime > 0) {
            // Only runs once startSession has set the baseline.
            long elapsedSeconds = (Utils.getElapsedRealtime() - this.lastElapsedTime) / 1000;
            if (elapsedSeconds > 0) {
                this.onlineSeconds += elapsedSeconds;

                this.totalOnlineSeconds += elapsedSeconds;

                PrefsUtils.putLong("reyun_totalOnlineTime", this.totalOnlineSeconds);

                // Total time always grows, while the day and 24-hour counters grow only while
                // their windows hold.
                if (this.isLaunchToday()) {
                    this.dayOnlineSeconds += elapsedSeconds;

                    PrefsUtils.putLong("reyun_dayTotalOnlineTime", this.dayOnlineSeconds);
                }

                if (this.isWithin24Hours()) {
                    this.hours24OnlineSeconds += elapsedSeconds;

                    PrefsUtils.putLong("reyun_d24HoursTotalOnlineTime", this.hours24OnlineSeconds);
                }
            }

            this.lastElapsedTime += elapsedSeconds * 1000;
        }
    }
}
