/*
 * Posts a text body to a URL and retries until the server confirms receipt, trying at most three
 * times. Each attempt opens a fresh connection, writes the trimmed body as a raw octet stream and
 * reads the reply only on HTTP 200. Success means the reply text contains "errCode":"200". A
 * non-200 status, an exception or any other reply moves on to the next attempt with no delay.
 * After the third attempt the result is dropped without notice.
 */
package ad.manager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上报 POST 请求任务，最多尝试 3 次，直到响应中包含 errCode 200
 */
public class ReportPostTask implements Runnable {
    /** 发起上报的所属对象 */
    public final AppContextHolder manager;
    /** 上报目标 URL */
    public final String url;
    /** 上报请求体内容 */
    public final String body;

    public ReportPostTask(AppContextHolder manager, String url, String body) {
        this.manager = manager;
        this.url = url;
        this.body = body;
    }

    @Override
    public void run() {
        // Attempts are numbered 0, 1 and 2. A return inside the loop is the only early exit.
        for (int attempt = 0; attempt < 3; attempt++) {
            String requestBody = body.trim();
            StringBuilder builder = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                // Each of the connect and read timeouts is 10 000 ms, so three stalled attempts
                // can take about a minute.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.connect();
                DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                // writeBytes sends only the low eight bits of each char. Characters above U+00FF
                // therefore do not reach the server as written.
                stream.writeBytes(requestBody);
                stream.flush();
                stream.close();
                // On any status other than 200 the builder is left empty, which makes the check
                // below fail and forces another attempt.
                if (connection.getResponseCode() == 200) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                        builder.append("\n");
                    }
                } else {
                    builder = new StringBuilder();
                }
            } catch (Exception e) {
                // Exceptions are printed, and the loop still checks the partly filled builder. A
                // reply cut off mid-read can still pass if the marker was already read.
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            String response = builder.toString();
            // The match is exact text with a quoted value. For example, {"errCode":"200"} stops
            // the retries, while {"errCode":200} or a space after the colon does not.
            if (response.length() > 0 && response.contains("\"errCode\":\"200\"")) {
                return;
            }
        }
    }
}
