/*
 * Keeps a volatile preload switch and the current media URL visible across threads.
 */
package app.preload.media;

public class PreloadState {
    public static volatile boolean isPreloadSwitchOn;
    public static volatile String currentMediaUrl = "";
}
