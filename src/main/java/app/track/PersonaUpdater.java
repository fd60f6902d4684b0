/*
 * Thread that sends one device-profile report. When the network state is nonzero, it builds a JSON
 * object of app, project and device identifiers and encodes it into the value query parameter. It
 * then issues a GET through HttpRequester and does not examine the response. If building the JSON
 * throws, the URL stays empty and nothing is sent.
 */
package app.track;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.core.http.HttpRequester;
import app.feed.callback.CommonUtils;
import core.manager.CoreManager;
import app.core.base.util.ByteCodec.MainThreadExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报 用户画像数据，
 */
public class PersonaUpdater extends Thread {
    @Override
    public void run() {
        super.run();
        // A network state of 0 ends the thread at once, with no retry.
        if (Utils.get_net_state() == 0) {
            return;
        }
        JSONObject json = new JSONObject();
        String result = "";
        try {
            // Both identifiers default to Utils.get_imei(); only a list with two or more entries
            // replaces them with its first two, so a one-entry list is ignored.
            ArrayList<String> imeis = MainThreadExecutor.getImeiList(CoreManager.instance().getContext());
            String imei = Utils.get_imei();
            String imei2 = Utils.get_imei();
            if (imeis.size() > 1) {
                imei = imeis.get(0);
                imei2 = imeis.get(1);
            }
            json.put("appid", Utils.get_appid());
            json.put("pid", Utils.get_prjid());
            //设备系统：HarmonyOS 或 Android
            json.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
            json.put("imei", imei);
            json.put("imei2", imei2);
            json.put("oaid", Utils.get_oaid());
            json.put("idfa", "");
            json.put("lsn", Utils.get_c_lsn());
            json.put("androidid", Utils.get_androidid());
            result =  "https://track.paysvc.example/activetime/update/v1?value=" + CommonUtils.encodeStringBytes(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(result)) {
            Log.i("track-manager", " updatePersona  ");
            HttpRequester httpRequester = new HttpRequester();
            httpRequester.get2(result);
        }
    }
}
