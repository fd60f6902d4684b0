package app

import android.content.Context
import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.ExecutorService

/** The parameters WorkManager hands a worker that it runs on [executor] with [input]. */
fun workerParameters(executor: ExecutorService, input: Data = Data.EMPTY): WorkerParameters {
    val done = CallbackToFutureAdapter.getFuture<Void> { it.set(null) }
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> done }, { _, _, _ -> done }
    )
}

/** Starts WorkManager for [context] with the default configuration, once per process (tests share one JVM). */
fun startWorkManager(context: Context) {
    if (runCatching { WorkManager.getInstance(context) }.isFailure) WorkManager.initialize(context, Configuration.Builder().build())
}

/** The initial delay of the one run queued under [tag], once WorkManager holds it (20 s at most). */
fun queuedDelayMillis(context: Context, tag: String): Long {
    val queued = { WorkManager.getInstance(context).getWorkInfosByTag(tag).get().filter { it.state == WorkInfo.State.ENQUEUED } }
    await { queued().isNotEmpty() }
    return queued().single().initialDelayMillis
}

/** The works WorkManager holds under [tag] once it holds any, the main looper run meanwhile (10 s at most); the caller checks them. */
fun worksByTag(context: Context, tag: String): List<WorkInfo> {
    var works = emptyList<WorkInfo>()
    val end = System.currentTimeMillis() + 10_000
    while (works.isEmpty() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        works = WorkManager.getInstance(context).getWorkInfosByTag(tag).get()
    }
    return works
}
