package app.monitor.core.utils;

/** The widgets' event helpers (stats.JsonUtils) under the name the video card calls them by. */
public class JsonUtils extends app.monitor.core.stats.JsonUtils {
    /** The key a video card requests and reports under: its host's scene, "" when none. */
    public static String getCardKey(String scene) {
        return mapScene(scene);
    }
}
