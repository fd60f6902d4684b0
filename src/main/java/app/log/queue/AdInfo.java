package app.log.queue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The upload settings of one log model: how it is sent ({@link #policy}), the channel config it belongs to
 * ({@link #config}), and when and where it was last sent.
 */
public class AdInfo {
    public Policy policy;
    public Config config;
    public long lastSendTime;
    public String lastUrl = "";

    public AdInfo(Policy policy, Config config) {
        this.policy = policy;
        this.config = config;
    }

    /** How a model's logs are sent. */
    public interface Policy {
    }

    /** The channel config that a model's logs belong to. */
    public interface Config {
    }

    /** A policy's sending values: the retry interval and count, and the urls or the one endpoint to send to. */
    public interface Sender {
        long getInterval();

        List<String> getUrls();

        String getEndpoint();

        int getMaxRetries();
    }

    /** Posts the content to the url; true when the server answers 2xx. */
    public boolean send(String url, byte[] content) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(content);
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
