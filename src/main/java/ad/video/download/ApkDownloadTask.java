package ad.video.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import ad.video.download.NativeDownloader.DownloadCallback;
import ad.video.download.NativeDownloader.DownloadTask;
import app.core.notification.NotificationHelper;
import app.feed.callback.CommonUtils;

/**
 * Runs on the "downloadApk" worker: streams task.url into the APK cache file, keeps task.progress (0-100) and the
 * download's notification up to date, then, on the main thread, marks the task downloaded (2), tells its listeners
 * and opens the installer; a failure marks it -1 and tells the listeners.
 */
public class ApkDownloadTask implements Runnable {
    public final NativeDownloader downloader;
    public final Context context;
    public final DownloadTask task;

    public ApkDownloadTask(NativeDownloader downloader, Context context, DownloadTask task) {
        this.downloader = downloader;
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        task.state = 1;
        final File apkFile = CommonUtils.getApkCacheFile(context, task.url);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(60 * 1000);
            final int code = conn.getResponseCode();
            if (code != 200) {
                fail("下载失败,ResponseCode=" + code);
                conn.disconnect();
                return;
            }
            long total = conn.getContentLength();
            long done = 0;
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(apkFile)) {
                byte[] buf = new byte[8 * 1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    done += len;
                    if (total > 0) {
                        progress((int) (done * 100 / total));
                    }
                }
            }
            task.filePath = apkFile.getAbsolutePath();
            progress(100);
            downloader.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.state = 2;
                    NotificationHelper.getInstance(context).notifyDownloadComplete(apkFile, task.url);
                    List<DownloadCallback> callbacks = task.listeners;
                    for (int i = 0; i < callbacks.size(); i++) {
                        DownloadCallback callback = callbacks.get(i);
                        if (callback != null) {
                            callback.onDownloaded(apkFile.getAbsolutePath(), callback);
                        }
                    }
                    downloader.installApk(context, task, apkFile);
                }
            });
        } catch (Exception e) {
            fail("下载异常" + e.getMessage());
        }
    }

    private void progress(final int progress) {
        if (progress == task.progress) {
            return;
        }
        task.progress = progress;
        NotificationHelper.getInstance(context).updateProgress(progress, task.url);
        downloader.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadCallback> callbacks = task.listeners;
                for (int i = 0; i < callbacks.size(); i++) {
                    DownloadCallback callback = callbacks.get(i);
                    if (callback != null) {
                        callback.onStatusChanged(progress);
                    }
                }
            }
        });
    }

    private void fail(final String message) {
        downloader.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.state = -1;
                List<DownloadCallback> callbacks = task.listeners;
                for (int i = 0; i < callbacks.size(); i++) {
                    DownloadCallback callback = callbacks.get(i);
                    if (callback != null) {
                        callback.onError(message);
                    }
                }
            }
        });
    }
}
