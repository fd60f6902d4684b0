/*
 * Mutable record of one log payload, its model key, and the retry bookkeeping read back from
 * storage.
 */
package app.log.queue;

public class LogEntry {
    public long id;
    public String model;
    public byte[] content;
    public int retryCount;
    public long lastAttemptTime;

    public LogEntry() {
    }

    public LogEntry(String model, byte[] content) {
        this.model = model;
        this.content = content;
    }
}
