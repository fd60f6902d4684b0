package app.config;

/** The video part's start-up hook, run by InitHelper.init when the video part has put one in AdPlayHolder. */
public interface AdPlayHelper {
    void initVideo();
}
