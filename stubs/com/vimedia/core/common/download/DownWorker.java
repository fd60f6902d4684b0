// Stand-in for the ad mediation SDK's download worker (com.vimedia.core.common.download.DownWorker): a
// WorkManager worker that fetches one URL with OkHttp through the app's own DownloadStarter and callbacks,
// posts their DownloadEvents on EventBus, and at the end shows the finished notification and installs the APK.
package com.vimedia.core.common.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.core.notification.NotificationHelper;
import app.download.task.DownloadEvent;
import app.download.task.DownloadStarter;
import app.feed.callback.CommonUtils;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class DownWorker extends ListenableWorker {
    /** Attempts of one download before it fails for good; WorkManager counts the runs. */
    private static final int MAX_RETRIES = 3;

    public final Context mAppContext;
    public OkHttpClient okHttpClient;
    public Call downloadCall;
    public int retryCount;
    public int lastProgress;

    public DownWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.mAppContext = context.getApplicationContext();
        this.retryCount = MAX_RETRIES - params.getRunAttemptCount();
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(new DownloadStarter(this));
    }

    @Override
    public void onStopped() {
        if (downloadCall != null) {
            downloadCall.cancel();
        }
    }

    public void postEvent(DownloadEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void onDownloadFinished(DownWorker worker, String path, String url, boolean isNotify, boolean autoInstall) {
        File file = new File(path);
        if (isNotify) {
            NotificationHelper.getInstance(worker.mAppContext).notifyDownloadComplete(file, url);
        }
        if (autoInstall) {
            CommonUtils.installApk(worker.mAppContext, file);
        }
    }
}
