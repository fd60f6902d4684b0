/*
 * Sends one report body to a URL on whatever thread runs it and passes the reply text to an
 * optional callback. The JSON string is trimmed, encoded with CommonUtils.encodeStringBytes and
 * sent as the value field of a form POST. A non-200 status or any exception gives an empty string,
 * so an empty result means there was no usable reply. Blank input sends nothing and never calls
 * back.
 */
package app.persona.report;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;

public class AdReportTask implements Runnable {
    /**
     * May be null, in which case the reply is read and then discarded.
     */
    public final PersonaEventManager.EventCallback callback;
    public final String jsonData;
    public final PersonaEventManager eventManager;
    public final String reportUrl;

    public AdReportTask(PersonaEventManager personaEventManager, String str, String str2, PersonaEventManager.EventCallback eventCallback) {
        eventManager = personaEventManager;
        jsonData = str;
        reportUrl = str2;
        callback = eventCallback;
    }

    // Posts the encoded events as a form body and hands the reply to the callback.
    @Override
    public void run() {
        String trim = jsonData.trim();
        Log.i("PersonaADReport", " data = " + trim);
        // Blank data returns early without calling the callback, so a caller that waits for
        // onResult to chain more work gets no call.
        if (!TextUtils.isEmpty(trim)) {
            String body = LogHelper.newBuilder("value=").append(CommonUtils.encodeStringBytes(trim)).toString();
            StringBuilder builder = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(reportUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Both timeouts are 10 s, so a stalled server ends in the catch block with an
                // empty result.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();
                DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                stream.writeBytes(body);
                stream.flush();
                stream.close();
                if (connection.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String line;
                    // Each line gets a trailing newline, so a one-line reply "ok" becomes "ok\n";
                    // any received body is therefore non-empty for the callers' length checks.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append("\n");
                    }
                } else {
                    // Any status other than 200 throws away whatever was built and gives an empty
                    // reply.
                    builder = new StringBuilder();
                }
            } catch (Exception e) {
                // Clears any partial reply, for example when a read fails halfway through the
                // body, so the callback gets an empty string and never half a response.
                builder.setLength(0);
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    // Runs on every path, including failures, so the connection is always
                    // released.
                    connection.disconnect();
                }
            }
            if (callback != null) {
                callback.onResult(builder.toString());
                return;
            }
            return;
        }
        Log.i("PersonaADReport", " trimData is null ");
    }
}
