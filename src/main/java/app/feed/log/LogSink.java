package app.feed.log;

/** Where the app-log SDK writes its own log lines. */
public interface LogSink {
    void log(String msg, Throwable tr);
}
