/*
 * Downloads a video into a target file and reports the outcome to the task's listeners. The
 * transfer runs on whatever thread calls run(). After the initial state 1 (downloading), each
 * state change and every listener callback is posted to the downloader's main handler. The task
 * ends as 2 (downloaded) or -1 (failed).
 */
package ad.video.download;

import ad.video.download.NativeDownloader.DownloadTask;

import app.log.util.LogHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoDownloadTask implements Runnable {
    public final NativeDownloader downloadState;
    public final File targetFile;
    public final DownloadTask task;
    /**
     * 子线程下载文件
     */
    @Override
    public void run() {
        NativeDownloader.cacheDirReady++;
        task.state = 1; // downloading
        // filePath is set before any byte arrives, so while state is 1 the path can name a missing
        // or incomplete file.
        task.filePath = targetFile.getAbsolutePath();
        InputStream inputStream = null;
        BufferedInputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(task.url);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // Allows 30 seconds to connect and 15 minutes per read (30*1000 and 15*60*1000
            // milliseconds).
            urlConn.setConnectTimeout(30 * 1000);
            urlConn.setReadTimeout(15 * 60 * 1000);
            urlConn.setDoInput(true);
            urlConn.setRequestMethod("GET");
            urlConn.setRequestProperty("Charset", "utf-8");
            urlConn.setAllowUserInteraction(true);
            final int responseCode = urlConn.getResponseCode();
            // Any status other than 200, including other 2xx codes, counts as failure; nothing is
            // written, and the connection is closed before returning.
            if (responseCode != 200) {
                downloadState.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.state = -1; // failed
                        if (task.listeners != null) {
                            // The listener list is read on the main thread at delivery time, and
                            // null entries are skipped.
                            for (int i = 0; i < task.listeners.size(); i++) {
                                NativeDownloader.DownloadCallback listener = task.listeners.get(i);
                                if (listener != null) {
                                    listener.onError(LogHelper.newBuilderOf("视频下载失败,ResponseCode=").append(responseCode).toString());
                                }
                            }
                        }
                    }
                });
                urlConn.disconnect();
                return;
            }
            inputStream = urlConn.getInputStream();
            urlConn.getContentLength();
            in = new BufferedInputStream(inputStream);
            out = new FileOutputStream(targetFile);
            // Copies in 8 KB chunks (8*1024 = 8192 bytes) until read returns -1 at the end of the
            // stream.
            final byte buf[] = new byte[8 * 1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            out.close();
            in.close();
            inputStream.close();
            downloadState.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.state = 2; // downloaded
                    if (task.listeners != null) {
                        for (int i = 0; i < task.listeners.size(); i++) {
                            NativeDownloader.DownloadCallback listener = task.listeners.get(i);
                            if (listener != null) {
                                // Each listener receives the absolute path and itself as the
                                // second argument.
                                listener.onDownloaded(targetFile.getAbsolutePath(), listener);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any exception, such as a malformed URL, a timeout or a write error, ends as state -1
            // with the exception's message; a partly written file is not deleted here.
            e.printStackTrace();
            final Exception finalE = e;
            downloadState.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.state = -1; // failed
                    if (task.listeners != null) {
                        for (int i = 0; i < task.listeners.size(); i++) {
                            NativeDownloader.DownloadCallback listener = task.listeners.get(i);
                            if (listener != null) {
                                if (finalE != null)
                                    listener.onError(LogHelper.newBuilderOf("视频下载异常").append(finalE.getMessage()).toString());

                            }
                        }
                    }
                }
            });
        } finally {
            // Runs on every path, so streams opened before a failure still get closed; an
            // IOException while closing is only printed.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public VideoDownloadTask(NativeDownloader downloaderState, DownloadTask task, File targetFile) {
        this.downloadState = downloaderState;
        this.task = task;
        this.targetFile = targetFile;
    }
}
