/*
 * Handles the HTTP response for one download attempt by streaming the body into a file, keeping an
 * optional notification's progress current, and publishing DownloadEvents through the worker.
 * Every outcome is passed to a delegate callback (the RetryCallback from DownloadStarter), which
 * decides between success, retry and failure of the work. A failure event is only posted when the
 * worker's retryCount is already 0, so attempts that will still be retried raise no event.
 */
package app.download.task;

import android.text.TextUtils;
import android.util.Log;

import app.core.notification.NotificationHelper;

import com.vimedia.core.common.download.DownWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {
    public final String des;
    public final String dirPath;
    public final String title;
    public final String url;
    public final DownWorker worker;
    public final long downloadId;
    public final Callback delegate;
    public final boolean isNotify;
    public final int clickType;
    public final int notifyType;
    public final boolean autoInstall;

    public DownloadCallback(DownWorker downWorker, long j, Callback callback, String str, boolean z, String str2, String str3, int i, int i2, String str4, boolean z2) {
        this.worker = downWorker;
        this.downloadId = j;
        this.delegate = callback;
        this.dirPath = str;
        this.isNotify = z;
        this.title = str2;
        this.des = str3;
        this.clickType = i;
        this.notifyType = i2;
        this.url = str4;
        this.autoInstall = z2;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        if (this.worker.retryCount <= 0) {
            // The id is repeated, narrowed to int, in the progress slot, and the error message
            // goes in the path field.
            this.worker.postEvent(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, iOException.getMessage()));
        }
        this.delegate.onFailure(call, iOException);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // This is the URL of the request that produced this response, which after redirects
            // can differ from url; the file name comes from it.
            String uri = response.request().url().toString();
            Log.e("DownWorker", "realUrl------>" + uri);
            String suffix;
            // For example, ".../files/app.apk" yields ".apk", while ".../get?id=3", with no dot
            // after its last slash, yields "get?id=3".
            if (!TextUtils.isEmpty(uri) && uri.lastIndexOf(".") > uri.lastIndexOf("/")) {
                suffix = uri.substring(uri.lastIndexOf("."));
            } else {
                suffix = uri.substring(uri.lastIndexOf("/") + 1);
            }
            Log.e("DownWorker", "suffix------>" + suffix);
            File file = new File(this.dirPath, suffix);
            byte[] bArr = new byte[2048];
            InputStream inputStream2 = null;
            FileOutputStream fileOutputStream2 = null;
            try {
                long totalBytes = response.body().contentLength();
                Log.e("DownWorker", "total------>" + totalBytes);
                if (this.isNotify) {
                    NotificationHelper.getInstance(this.worker.mAppContext)
                            .showNotification(this.title, this.des, this.url, this.clickType, this.notifyType);
                }
                float total = totalBytes;
                this.worker.postEvent(new DownloadEvent(this.downloadId, 0, 0, (int) (total * 1.0f / total * 100.0f)));
                long j = 0;
                inputStream2 = response.body().byteStream();
                fileOutputStream2 = new FileOutputStream(file);
                while (true) {
                    int read = inputStream2.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j += (long) read;
                    fileOutputStream2.write(bArr, 0, read);
                    // Percent of bytes written so far; for example, 1024 of 4096 bytes gives 25.
                    // An event and a notification update only go out when this exceeds
                    // worker.lastProgress, so there is at most one per whole percent.
                    int i3 = (int) (j * 1.0f / total * 100.0f);
                    if (i3 > this.worker.lastProgress) {
                        this.worker.lastProgress = i3;
                        Log.e("DownWorker", "progress------>" + i3);
                        if (this.isNotify) {
                            NotificationHelper.getInstance(this.worker.mAppContext).updateProgress(i3, this.url);
                        }
                        this.worker.postEvent(new DownloadEvent(this.downloadId, 1, i3));
                    }
                }
                // Flushing first means the file is complete before onDownloadFinished receives it.
                // The completion event carrying the path follows, and then the delegate marks the
                // work successful.
                fileOutputStream2.flush();
                DownWorker.onDownloadFinished(this.worker, file.getPath(), this.url, this.isNotify, this.autoInstall);
                this.worker.postEvent(new DownloadEvent(this.downloadId, 2, file.getPath()));
                this.delegate.onResponse(call, response);
            } catch (IOException e) {
                if (this.worker.retryCount <= 0) {
                    this.worker.postEvent(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, e.getMessage()));
                }
                this.delegate.onFailure(call, e);
            } finally {
                // Errors while closing are ignored
                try {
                    if (inputStream2 != null) {
                        inputStream2.close();
                    }
                    if (fileOutputStream2 != null) {
                        fileOutputStream2.close();
                    }
                } catch (IOException ignored) {
                }
            }
        } else {
            // A non-2xx status is closed without reading the body and becomes an IOException with
            // no message, so the failure event's text is null.
            response.close();
            IOException iOException = new IOException();
            if (this.worker.retryCount <= 0) {
                this.worker.postEvent(new DownloadEvent(this.downloadId, 3, (int) this.downloadId, iOException.getMessage()));
            }
            this.delegate.onFailure(call, iOException);
        }
    }
}
