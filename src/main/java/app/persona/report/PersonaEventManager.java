/*
 * Buffers tracking events in two JSON batches and uploads them in order through AdReportTask.
 * newEvents collects fresh events, and sendPendingEvents moves them into pendingEvents, which is
 * what gets posted. A reply containing "errCode":0 clears pendingEvents and deletes the event
 * file. The reply callback calls sendPendingEvents again, so uploads run one after another while
 * hasNewEvents keeps being set. Both batches start with the same common fields, and a full batch
 * can be written out to its own file in eventDir.
 */
package app.persona.report;

import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;
import app.core.thread.ThreadPools;

public final class PersonaEventManager {
    /**
     * Created when the class loads, so the constructor reads the Utils paths and ids at that
     * moment.
     */
    public static PersonaEventManager instance = new PersonaEventManager();
    public final JSONObject pendingEvents = new JSONObject();
    /**
     * True from when sending starts until a reply arrives, or until it turns out there is nothing
     * to send.
     */
    public boolean uploading = false;
    public final JSONObject newEvents = new JSONObject();
    public boolean sending = false;
    /**
     * Gates sendPendingEvents: it is cleared on entry, so a call made while it is false does
     * nothing.
     */
    public boolean hasNewEvents = false;
    public String eventFilePath = "";
    public String tempFilePath = "";
    public String eventDir = "";

    public PersonaEventManager() {
        addCommonParams(pendingEvents);
        addCommonParams(newEvents);
        eventDir = Utils.get_wrt_path() + "personaEvents/";
        // The name is the time in milliseconds with a random 0–999 appended; for example, time
        // 1000 and random 42 give "100042", and the temp path adds "temp".
        eventFilePath = eventDir + System.currentTimeMillis() + ((int) (Math.random() * 1000.0d));
        tempFilePath = LogHelper.buildString(new StringBuilder(), eventFilePath, "temp");
        File file = new File(eventDir);
        if (!file.exists()) {
            // mkdir creates only the last directory, so the parent returned by get_wrt_path must
            // already exist.
            file.mkdir();
        }
    }

    /**
     * put replaces keys that already exist, and with org.json a null value removes the key, so an
     * id that is not available, such as an empty IMEI from Utils, is left out. An exception stops
     * at the key that failed.
     */
    public final void addCommonParams(JSONObject jsonObject) {
        try {
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("prjid", Utils.get_prjid());
            jsonObject.put("lsn", Utils.get_lsn());
            jsonObject.put("channel", Utils.getChannel());
            jsonObject.put("imei", Utils.get_imei());
            jsonObject.put("oaid", Utils.get_oaid());
            jsonObject.put("ver", Utils.get_app_ver());
            jsonObject.put("androidid", Utils.get_androidid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Writes the batch to its own file and clears it once it holds 25 events or more.
    public final void saveEventsIfFull(JSONObject jSONObject) {
        try {
            if (jSONObject != null && jSONObject.has("events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("events");
                // 24 events stay in place and 25 are written out. The file name puts "chai"
                // between the milliseconds and the random number, and the common fields stay so
                // that later events start a new array.
                if (jSONArray.length() >= 25) {
                    CommonUtils.writeTextFile(this.eventDir + System.currentTimeMillis() + "chai" + ((int) (Math.random() * 1000.0d)), jSONObject.toString());
                    jSONObject.remove("events");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void sendPendingEvents() {
        if (this.hasNewEvents) {
            this.hasNewEvents = false;
            this.uploading = true;
            try {
                // Every new event is appended to pendingEvents in order. Then newEvents' array and
                // the temp file are removed, because those events now live in the pending batch.
                if (this.newEvents.has("events") && this.newEvents.getJSONArray("events").length() > 0) {
                    JSONArray jSONArray = this.newEvents.getJSONArray("events");
                    if (!this.pendingEvents.has("events")) {
                        this.pendingEvents.put("events", new JSONArray());
                    }
                    JSONArray jSONArray2 = this.pendingEvents.getJSONArray("events");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        jSONArray2.put(jSONArray.getJSONObject(i));
                    }
                    this.newEvents.remove("events");
                    CommonUtils.deleteRecursively(this.tempFilePath);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Posts only when something is pending; otherwise uploading is cleared at once and
                // no callback follows.
                if (this.pendingEvents.has("events") && this.pendingEvents.getJSONArray("events").length() > 0) {
                    String body = this.pendingEvents.toString();
                    EventCallback eventCallback = new EventCallback() {
                        @Override
                        public void onResult(String response) {
                            Log.i("PersonaADReport", " s_body = " + response);
                            if (response.length() > 0) {
                                // Success is a substring match on the raw reply text. On any other
                                // reply, pendingEvents keeps its events, and they are sent again
                                // together with the next merged batch.
                                if (response.contains("\"errCode\":0")) {
                                    PersonaEventManager.this.pendingEvents.remove("events");
                                    CommonUtils.deleteRecursively(PersonaEventManager.this.eventFilePath);
                                }
                            }
                            PersonaEventManager.this.uploading = false;
                            // The follow-up call does nothing unless hasNewEvents was set again
                            // while this upload was running.
                            PersonaEventManager.this.sendPendingEvents();
                        }
                    };
                    // Runs on a ThreadPools thread, so the callback and the follow-up call to
                    // sendPendingEvents run on that thread, not on the caller's.
                    ThreadPools.InstanceHolder.instance.post(new AdReportTask(this, body, "https://track.example/ad/v5/pushads", eventCallback));
                } else {
                    this.uploading = false;
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    public interface EventCallback {
        void onResult(String response);
    }
}
