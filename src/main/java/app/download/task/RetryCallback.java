/*
 * Turns the outcome of a download attempt into the worker's result by completing the future:
 * Success, Retry while retryCount is above 0, and otherwise the failure exception.
 */
package app.download.task;

import android.util.Log;

import androidx.work.ListenableWorker;

import com.vimedia.core.common.download.DownWorker;

import java.io.IOException;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RetryCallback implements Callback {
    public final Completer completer;
    public final DownWorker worker;

    public RetryCallback(DownWorker downWorker, Completer futureCompleter) {
        this.worker = downWorker;
        this.completer = futureCompleter;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        int i = this.worker.retryCount;
        if (i <= 0) {
            // No retries left: complete the future with the error
            Completer futureCompleter = this.completer;
            futureCompleter.setException(iOException);
            return;
        }
        // Each failure uses up one retry, and WorkManager reruns the work after the backoff set at
        // enqueue. For example, a count of 2 allows two retries before the third failure completes
        // the future with the exception.
        this.worker.retryCount = i - 1;
        this.completer.set(new ListenableWorker.Result.Retry());
        Log.e("DownWorker", "retryCout:" + this.worker.retryCount);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.completer.set(new ListenableWorker.Result.Success());
    }
}
