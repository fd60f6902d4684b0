/*
 * Integer and ratio tuning settings, plus an open-ended Params map for values without a dedicated
 * field.
 */
package ad.feed.material;

import java.util.HashMap;
import java.util.Map;

public class Options {
    public int enabledFlag;
    public int priority;
    public int mode;
    public int minSize;
    public int maxSize;
    public int ttl;
    public int retryLimit;
    public int loadTimeout;
    public int cacheLimit;
    public int level;
    public int sampleRate;
    public int flags;
    public double ratio;
    public Params params;

    public static class Params {
        /**
         * Each Params gets its own empty HashMap, so puts work at once, though the params field
         * itself starts null.
         */
        public Map<String, Object> values = new HashMap<>();
    }
}
