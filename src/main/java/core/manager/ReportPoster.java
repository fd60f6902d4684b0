/*
 * Sends a string body as a UTF-8 octet-stream POST to a fixed URL, on whatever thread runs it. The
 * retry budget starts at three, and run stops at the first 200 response, whose body it reads and
 * logs. A non-200 code or an IOException is logged and uses up one attempt.
 */
package core.manager;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class ReportPoster implements Runnable {
  public final String url;
  public final String body;
  /**
   * Attempts left; the count is kept across calls, so running the same instance again after it
   * reaches zero sends nothing.
   */
  public int retryCount;

  public ReportPoster(String url, String body) {
    this.url = url;
    this.body = body;
    retryCount = 3;
  }

  // Posts the body, trying up to three times until a 200 response arrives
  @Override
  public void run() {
    while (retryCount > 0) {
      HttpURLConnection connection = null;
      try {
        connection = (HttpURLConnection) new URL(url).openConnection();
        // Each attempt waits at most 3000 ms to connect and 3000 ms per read.
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);

        connection.setDoInput(true);
        connection.setDoOutput(true);

        connection.setRequestMethod("POST");
        connection.setUseCaches(false);

        connection.setRequestProperty("Content-Type", "application/octet-stream");
        byte[] bodyBytes = body.getBytes(StandardCharsets.UTF_8);
        // The length counts encoded bytes, not chars: a body containing one two-byte UTF-8
        // character reports one more than its length().
        connection.setRequestProperty("Content-Length", String.valueOf(bodyBytes.length));

        connection.connect();
        OutputStream outStream = connection.getOutputStream();
        outStream.write(bodyBytes, 0, bodyBytes.length);
        connection.getResponseCode();
        int respCode = connection.getResponseCode();
        if (respCode == HttpURLConnection.HTTP_OK) {
          InputStream inputStream = connection.getInputStream();

          StringBuilder sb = new StringBuilder();

          BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          String line;
          while ((line = br.readLine()) != null) {
            sb.append(line);
          }
          br.close();
          String response = sb.toString();

          Log.d("DNReport", "netPostReport  SUCCESS  ret " + response);
          break;
        } else {
          Log.d("DNReport", "netPostReport  CONNECTED ERROR ");
        }
      } catch (IOException e) {
        e.printStackTrace();
        Log.d("DNReport", "netPostReport  CONNECTED Exception...  ");
      } finally {
        // This also runs after the break on a 200, so success on the first try leaves retryCount
        // at 2.
        --retryCount;
        if (connection != null) {
          connection.disconnect();
        }
      }
    }
  }
}
