/*
 * Holds mutable static tuning values and counters shared across the whole process. None of them
 * are final, so any code can reassign them at runtime.
 */
package app.common.config;

public class PredictorConfig {
    public static float DOUBLE_SCALE = 2.0f;
    public static float UNIT_SCALE = 1.0f;
    public static float DECAY_FACTOR = 0.9f;
    public static float MAX_WEIGHT = 9.0f;
    public static int RETRY_LIMIT = 3;
    public static int MIN_SAMPLES = 2;
    /**
     * Counters start at zero until they are assigned.
     */
    public static int sampleCount;
    public static int errorCount;
    public static int DEFAULT_LEVEL = 1;
    public static int currentLevel;
    public static int lastLevel;
    public static int bitrate;
}
