package app.log;

/** The app-log SDK's start-up settings as the content SDK sets them: app id, channel, log level, auto tracking, logging. */
public class AppLogConfig {
    public final String appId;
    public final String channel;
    public int level;
    public boolean autoTrack;
    public boolean enableLog;

    public AppLogConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
