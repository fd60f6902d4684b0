/*
 * Carries a download id, a type code, and either a progress value or a file path. DownloadCallback
 * posts type 0 at start, 1 for progress, 2 with the file path on completion, and 3 with the error
 * text on failure.
 */
package app.download.task;

public class DownloadEvent {
    public long downloadId;
    public int type;
    public int progress;
    public String path;

    public DownloadEvent(long j, int i, int i2) {
        this.downloadId = j;
        this.type = i;
        this.progress = i2;
    }

    public DownloadEvent(long j, int i, int i2, int i3) {
        this.downloadId = j;
        this.type = i;
        this.progress = i2;
    }

    public DownloadEvent(long j, int i, int i2, String str) {
        this.downloadId = j;
        this.type = i;
        this.progress = i2;
        this.path = str;
    }

    public DownloadEvent(long j, int i, String str) {
        this.downloadId = j;
        this.type = i;
        this.path = str;
    }
}
