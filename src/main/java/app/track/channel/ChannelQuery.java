/*
 * Polls a server for the device's purchase channel, with waits that lengthen as attempts
 * accumulate. pollChannel starts one worker thread per attempt. The worker sends device
 * identifiers, decodes the msg field of a 200 response and stores the channel, group, plan and
 * register time. While Utils.getNormalBuyID() is still empty or notMatch, it then sleeps
 * retryDelay and calls pollChannel again. retryCount and retryDelay are shared by these threads,
 * and because each attempt's thread starts the next, one caller's chain runs its attempts one
 * after another.
 */
package app.track.channel;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.core.http.HttpRequester;
import app.core.http.HttpResponse2;
import app.feed.callback.CommonUtils;
import core.manager.CoreManager;
import app.sdk.core.common.util.CodecUtil;
import app.core.base.util.ByteCodec.MainThreadExecutor;
import app.sdk.core.common.util.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelQuery {
    /**
     * Counts attempts started. It is checked before the increment, so the thresholds below fire on
     * the 11th, 16th, 26th and 51st call.
     */
    public int retryCount = 0;
    /**
     * Milliseconds the worker sleeps before it retries: 1 s for attempts 1–10, 2 s for 11–15, 5 s
     * for 16–25, 10 min for 26–50 and 1 h for 51–100.
     */
    public int retryDelay = 1000;//第一发查询间隔

    /**
     * 启动一个尝次查询
     */
    public void pollChannel() {
        // After ten attempts the channel is marked unmatched with code 3. At 25 the wb_channel_got
        // flag is forced to 1, so a waiting ChannelWaiter goes on even without a channel. Once 100
        // attempts have run, no further query starts.
        if (retryCount == 10) {//收尾吧，给个没有匹配的
            CoreManager.instance().markUnmatchedChannel(3);
            retryDelay = 1000 * 2;
        } else if (retryCount == 15) {
            retryDelay = 1000 * 5;
        } else if (retryCount == 25) {
            retryDelay = 1000 * 60 * 10;
            PrefsUtils.putInt("wb_channel_got", 1);
            Log.i("track-reyun", "cBack ---- ");
        } else if (retryCount == 50) {
            retryDelay = 1000 * 60 * 60;
        } else if (retryCount >= 100) {//既然都这么久还没有就放弃吧
            return;
        }

        retryCount++;
        Log.d("track-reyun", " getBuyChannel");
        new Thread() {
            @Override
            public void run() {
                String result = "";
                // With no network the query is skipped and markUnmatchedChannel(2) is called, but
                // the retry check at the end still runs.
                if (Utils.get_net_state() != 0) {
                    JSONObject json = new JSONObject();
                    try {
                        ArrayList<String> imeis = MainThreadExecutor.getImeiList(CoreManager.instance().getContext());
                        String imei = Utils.get_imei();
                        String imei2 = Utils.get_imei();
                        if (imeis.size() > 1) {
                            imei = imeis.get(0);
                            imei2 = imeis.get(1);
                        }
                        json.put("lsn", Utils.get_c_lsn());
                        json.put("appid", Utils.get_appid());
                        json.put("idfa", "");
                        json.put("imei", imei);
                        json.put("imei2", imei2);
                        json.put("oaid", Utils.get_oaid());
                        json.put("androidid", Utils.get_androidid());
                        //设备系统：HarmonyOS 或 Android
                        json.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                        json.put("model", Build.MODEL);
                        json.put("os_version", Build.VERSION.RELEASE);
                        result = "https://ry.paysvc.example/query/channel/v2?value=" + CommonUtils.encodeStringBytes(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpResponse2 res = new HttpRequester().get2(result);
                    String result_json = "";


                    if (res.code == 200) {
                        try {
                            Log.i("track-reyun", " body  = " + res.body);
                            JSONObject bodyJson = new JSONObject(res.body);
                            if (bodyJson.has("msg")) {
                                String data = bodyJson.getString("msg");
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    // If decode returns null, result_json stays empty, and new
                                    // JSONObject("") throws a JSONException, which is caught
                                    // below.
                                    byte[] body = CodecUtil.decode(data);
                                    if (body != null) {
                                        result_json = new String(body);
                                    }
                                    JSONObject json2 = new JSONObject(result_json);
                                    //渠道
                                    if (json2.has("channel")) {
                                        // channel and campaginId are read together, so a payload
                                        // with channel but no campaginId throws before the flag is
                                        // set.
                                        CoreManager.instance().setBuyChannel(json2.getString("channel"), json2.getString("campaginId"), 0);
                                        PrefsUtils.putInt("wb_channel_got",1);
                                        Log.i("track-reyun", "cBack ---- ");
                                    }
                                    if (json2.has("groupid")) {
                                        String groupid = json2.getString("groupid");
                                        // Group and plan ids are stored only when isNumeric
                                        // accepts them, so "12" is kept and "12a" is dropped.
                                        if (isNumeric(groupid)) {
                                            PrefsUtils.putString("dn_group_id", groupid);
                                        }
                                    }
                                    if (json2.has("planid")) {
                                        String planid = json2.getString("planid");
                                        if (isNumeric(planid)) {
                                            PrefsUtils.putString("dn_plan_id", planid);
                                        }
                                    }
                                    if (json2.has("timestamp")) {
                                        PrefsUtils.putLong("dn_register_time", json2.getLong("timestamp"));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    CoreManager.instance().markUnmatchedChannel(2);
                }
                //invoke again ,if failed in this time
                if (TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch")) {
                    try {
                        Thread.sleep(retryDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The retry runs on this worker thread after the sleep, and pollChannel itself
                    // updates retryDelay before the next wait.
                    pollChannel();
                }
            }
        }.start();
    }

    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts an optional leading minus followed by one or more digits: "7" and "-42" pass,
        // while "-" (which leaves an empty remainder) and "4.2" fail.
        if (str.startsWith("-") ? str.substring(1, str.length()).matches("[0-9]+") : str.matches("[0-9]+")) {
            return true;
        } else {
            return false;
        }
    }
}
