/*
 * Runs on a java.util.Timer thread each time pollProgress's schedule fires, moving the progress
 * report onto the main handler's thread.
 */
package ad.video.download;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {

    public final NativeDownloader nativeDownloader;

    public final NativeDownloader.ProgressListener listener;

    public final String url;

    @Override
    public void run() {
        this.nativeDownloader.mainHandler.post(new ProgressNotifyRunnable(this));
        // The report is posted before this check, so the listener still gets the value 100 before
        // the task cancels itself.
        if (this.nativeDownloader.findTaskByUrl(this.url).progress == 100) {
            cancel();
        }
    }

    public ProgressTimerTask(NativeDownloader nativeDownloader, NativeDownloader.ProgressListener progressListener, String url) {
        this.nativeDownloader = nativeDownloader;
        this.listener = progressListener;
        this.url = url;
    }
}
