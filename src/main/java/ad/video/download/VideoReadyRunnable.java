/*
 * Posted on the main handler when startDownload finds the video file already on disk; it marks the
 * task downloaded and gives the file's absolute path to each non-null listener.
 */
package ad.video.download;

import ad.video.download.NativeDownloader.DownloadTask;

import android.util.Log;

import java.io.File;
import java.util.List;

public class VideoReadyRunnable implements Runnable {
    public final NativeDownloader downloader;
    public final DownloadTask task;
    public final File videoFile;

    @Override
    public void run() {
        Log.i("VigameNativeDownloader", "----video exists-----");
        // State 2 is set before the callbacks run, so a startDownload made after this point treats
        // the task as downloaded.
        task.state = 2;
        List<NativeDownloader.DownloadCallback> callbacks = task.listeners;
        if (callbacks != null) {
            for (int i = 0; i < callbacks.size(); i++) {
                NativeDownloader.DownloadCallback callback = callbacks.get(i);
                if (callback != null) {
                    callback.onDownloaded(videoFile.getAbsolutePath(), callback);
                }
            }
        }
    }

    public VideoReadyRunnable(NativeDownloader nativeDownloader, DownloadTask downloadTask, File file) {
        this.downloader = nativeDownloader;
        this.task = downloadTask;
        this.videoFile = file;
    }
}
