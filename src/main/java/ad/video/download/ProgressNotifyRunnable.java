/*
 * Posted by ProgressTimerTask onto the main handler; it looks up the task by url again and gives
 * its current progress to the listener, if one is set.
 */
package ad.video.download;

public class ProgressNotifyRunnable implements Runnable {
    public final ProgressTimerTask progressTimerTask;

    @Override
    public void run() {
        if (this.progressTimerTask.listener != null) {
            this.progressTimerTask.listener.onProgress(this.progressTimerTask.nativeDownloader.findTaskByUrl(this.progressTimerTask.url).progress);
        }
    }

    public ProgressNotifyRunnable(ProgressTimerTask progressTimerTask) {
        this.progressTimerTask = progressTimerTask;
    }
}
