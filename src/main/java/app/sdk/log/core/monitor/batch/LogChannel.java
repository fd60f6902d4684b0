package app.sdk.log.core.monitor.batch;

import java.util.List;

import app.log.queue.AdInfo;

/**
 * A log channel's upload timing: the local and remote upload intervals, the least time between two sends, and
 * whether its models' sends rotate through their urls.
 */
public class LogChannel {
    public long uploadInterval;
    public long remoteInterval;
    public long minInterval;
    public boolean rotateUrls;

    /** A model's channel config: the channel and the key of its remote switches. */
    public static class ConfigImpl implements AdInfo.Config {
        public final LogChannel owner;
        public final String key;

        public ConfigImpl(LogChannel owner, String key) {
            this.owner = owner;
            this.key = key;
        }
    }

    /** A model's sending values. */
    public static class SenderImpl implements AdInfo.Policy, AdInfo.Sender {
        public final List<String> urls;
        public final String endpoint;
        public final long interval;
        public final int maxRetries;

        public SenderImpl(List<String> urls, String endpoint, long interval, int maxRetries) {
            this.urls = urls;
            this.endpoint = endpoint;
            this.interval = interval;
            this.maxRetries = maxRetries;
        }

        @Override
        public long getInterval() {
            return interval;
        }

        @Override
        public List<String> getUrls() {
            return urls;
        }

        @Override
        public String getEndpoint() {
            return endpoint;
        }

        @Override
        public int getMaxRetries() {
            return maxRetries;
        }
    }
}
