/*
 * A background thread that waits for an IMEI or OAID, then builds a JSON object of app and device
 * ids. It encodes that with CodecUtil into the value parameter of the update URL and hands the URL
 * and a DeviceInfoCallback to PersonExt.oO00ooO0. If neither id appears, nothing is sent.
 */
package app.persona.report;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.track.persona.PersonExt;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.util.LogHelper;
import app.sdk.core.common.util.CodecUtil;

public class DeviceInfoUpdateThread extends Thread {
    public final PersonExt personExt;

    public DeviceInfoUpdateThread(PersonExt personExt) {
        this.personExt = personExt;
    }

    @Override
    public void run() {
        // Waits up to nine times for a device id to become available.
        int i = 9;
        // Each try sleeps 1.5 s, so the wait is at most 9 × 1.5 = 13.5 s, and it stops as soon as
        // either id is non-empty. An interrupt only ends the current sleep early; the loop still
        // continues.
        while (TextUtils.isEmpty(Utils.get_imei()) && TextUtils.isEmpty(Utils.get_oaid()) && i > 0) {
            i--;
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Checked again after the loop, because running out of tries leaves both ids empty.
        if (!TextUtils.isEmpty(Utils.get_imei()) || !TextUtils.isEmpty(Utils.get_oaid())) {
            PersonExt personExt = this.personExt;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("appid", Utils.get_appid());
                jSONObject.put("prjid", Utils.get_prjid());
                jSONObject.put("imei", Utils.get_imei());
                jSONObject.put("oaid", Utils.get_oaid());
                jSONObject.put("androidid", Utils.get_androidid());
                jSONObject.put("uuid", Utils.get_uuid());
                // Called after all the puts inside the try, so a JSONException skips this call,
                // but the object keeps the fields put so far and is still sent.
                personExt.OOO0();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            String jSONObject2 = jSONObject.toString();
            Log.i("PersonaExt", jSONObject.toString());
            personExt.oO00ooO0(LogHelper.concat("https://track.example/muid/v1/update?value=",
                    CodecUtil.encode(jSONObject2.getBytes())), new DeviceInfoCallback(personExt));
        }
    }
}
