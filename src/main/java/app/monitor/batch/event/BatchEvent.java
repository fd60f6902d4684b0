package app.monitor.batch.event;

/** One monitor event waiting in a batch: its app, service, name, data (JSON text) and time. */
public class BatchEvent {
    public final String appId;
    public final String service;
    public final String name;
    public final String data;
    public final long time;

    public BatchEvent(String appId, String service, String name, String data, long time) {
        this.appId = appId;
        this.service = service;
        this.name = name;
        this.data = data;
        this.time = time;
    }
}
