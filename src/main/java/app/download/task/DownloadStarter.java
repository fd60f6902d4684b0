/*
 * Starts one download attempt when WorkManager runs the worker. attachCompleter rebuilds the
 * download settings from the work input, builds an OkHttp call, stores the client and call on the
 * worker, and enqueues the call with a DownloadCallback. That callback reports to a RetryCallback
 * holding the completer, so the future completes only when that chain calls it.
 */
package app.download.task;

import com.vimedia.core.common.download.DownWorker;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadStarter implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final DownWorker worker;

    public DownloadStarter(DownWorker downWorker) {
        this.worker = downWorker;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        RetryCallback retryCallback = new RetryCallback(this.worker, completer);
        androidx.work.Data inputData = this.worker.getInputData();
        String string = inputData.getString("url");
        String string2 = inputData.getString("path");
        // Values read from the key map fall back to defaults when they are missing or of another
        // type: notify off, click and notify type 1, id -1, and auto install on.
        Object obj = inputData.getKeyValueMap().get("isNotify");
        boolean booleanValue = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
        Object obj2 = inputData.getKeyValueMap().get("clickType");
        int intValue = obj2 instanceof Integer ? ((Integer) obj2).intValue() : 1;
        Object obj3 = inputData.getKeyValueMap().get("notifyType");
        int intValue2 = obj3 instanceof Integer ? ((Integer) obj3).intValue() : 1;
        Object obj4 = inputData.getKeyValueMap().get("downloadId");
        long j2 = obj4 instanceof Long ? ((Long) obj4).longValue() : -1;
        Object obj5 = inputData.getKeyValueMap().get("isAutoInstall");
        boolean z = obj5 instanceof Boolean ? ((Boolean) obj5).booleanValue() : true;
        String string3 = inputData.getString("title");
        String string4 = inputData.getString("des");
        DownWorker downWorker = this.worker;
        downWorker.okHttpClient = new OkHttpClient();
        Request build = new Request.Builder().url(string).build();
        downWorker.downloadCall = downWorker.okHttpClient.newCall(build);
        Call call = this.worker.downloadCall;
        Callback downloadCallback = new DownloadCallback(this.worker, j2, retryCallback, string2, booleanValue, string3, string4, intValue, intValue2, string, z);
        call.enqueue(downloadCallback);
        // The returned object only serves as the future's debug label.
        return retryCallback;
    }
}
