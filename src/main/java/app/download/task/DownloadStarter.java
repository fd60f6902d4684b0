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
        androidx.work.Data inputData = this.worker.mWorkerParams.mInputData;
        String string = inputData.oooOo000("url");
        String string2 = inputData.oooOo000("path");
        Object obj = inputData.o0Ooo00.get("isNotify");
        boolean booleanValue = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
        Object obj2 = inputData.o0Ooo00.get("clickType");
        int intValue = obj2 instanceof Integer ? ((Integer) obj2).intValue() : 1;
        Object obj3 = inputData.o0Ooo00.get("notifyType");
        int intValue2 = obj3 instanceof Integer ? ((Integer) obj3).intValue() : 1;
        Object obj4 = inputData.o0Ooo00.get("downloadId");
        long j2 = obj4 instanceof Long ? ((Long) obj4).longValue() : -1;
        Object obj5 = inputData.o0Ooo00.get("isAutoInstall");
        boolean z = obj5 instanceof Boolean ? ((Boolean) obj5).booleanValue() : true;
        String string3 = inputData.oooOo000("title");
        String string4 = inputData.oooOo000("des");
        DownWorker downWorker = this.worker;
        downWorker.okHttpClient = new OkHttpClient();
        Request build = new Request.Builder().url(string).build();
        downWorker.downloadCall = downWorker.okHttpClient.newCall(build);
        Call call = this.worker.downloadCall;
        Callback downloadCallback = new DownloadCallback(this.worker, j2, retryCallback, string2, booleanValue, string3, string4, intValue, intValue2, string, z);
        call.enqueue(downloadCallback);
        return retryCallback;
    }
}
