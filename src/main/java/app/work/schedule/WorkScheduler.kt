/*
 * Schedules one-time WorkManager jobs for several background workers, each under a unique name
 * with REPLACE, so a new call cancels a pending request of the same name and restarts its delay.
 * Every schedule method returns at once when disabled is set. Each then builds its request through
 * configureNetworkBackoff, which adds a connected-network constraint, linear 15-second backoff and
 * an optional initial delay. The AliveSt path differs: it first reads existing work by tag
 * asynchronously, and it only enqueues, without constraints, when nothing unfinished is found. Two
 * helpers format a Calendar and compute a seconds offset.
 */
package app.work.schedule

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo
import app.base.ui.AppComponentHolder
import app.debug.cache.AppProxy
import app.page.executor.AdPlayHelper
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Constraints
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    /** When true, all scheduling calls become no-ops. */
    @JvmField
    var disabled: Boolean = false

    /**
     * Resolved on every access rather than cached, so AppComponentHolder is read only when a
     * schedule call actually runs.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getApplication()

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so a time of
        // 9:05:07 prints as "9:5:7".
        return calendar.get(Calendar.YEAR).toString() + "-" +
                (calendar.get(Calendar.MONTH) + 1) + "-" +
                calendar.get(Calendar.DAY_OF_MONTH) + " " +
                calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                calendar.get(Calendar.MINUTE) + ":" +
                calendar.get(Calendar.SECOND)
    }

    /** 与当前秒数的差值；差值为 0 时返回 targetSecond 本身 */
    @JvmStatic
    fun secondsDiffFromNow(targetSecond: Int): Int {
        // Example: a target of 30 at second 45 gives 15. At second 30 the difference is 0, so 30
        // itself is returned instead of 0.
        val diff = abs(targetSecond - Calendar.getInstance().get(Calendar.SECOND))
        return if (diff > 0) diff else targetSecond
    }

    /** 活跃任务：先异步读取任务信息，仅当无任务或任务已结束时再入队 */
    fun scheduleAliveStWork(delaySeconds: Long) {
        // The flag is checked only here. A listener already queued by an earlier call still runs
        // and enqueues even if disabled becomes true afterwards.
        if (disabled) return

        val workManager = WorkManager.getInstance(context)
        // Returns a future, and the state check happens in AliveStEnqueueTask once the listener
        // fires on the given executor. This method therefore returns before anything is enqueued.
        val future = workManager.getWorkInfosByTag(AliveStWork.TAG)
        val task = AliveStEnqueueTask(future, delaySeconds, workManager)
        val executor = AdPlayHelper(io.reactivex.rxjava3.schedulers.Schedulers.io())
        future.addListener(task, executor)
    }

    /** OlCfg 更新任务 */
    fun scheduleOlCfgUpdateWork(delaySeconds: Long) {
        if (disabled) return

        val request = configureNetworkBackoff(
            OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java),
            delaySeconds
        ).build()
        // REPLACE cancels any pending or running work under this name, so repeated calls keep only
        // the latest request and its delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            OlCfgUpdateWork.workName,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.FeatureGate.logger()
            .info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 245) + delaySeconds + ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 255))
    }

    /** SdkConfig 更新任务 */
    fun scheduleSdkConfigUpdateWork(delaySeconds: Long) {
        if (disabled) return

        val request = configureNetworkBackoff(
            OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java),
            delaySeconds
        ).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            SdkConfigUpdateWork.TAG,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.FeatureGate.logger()
            .debug(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 159) + delaySeconds + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 196))
    }

    /** 通用回退与网络约束 */
    fun configureNetworkBackoff(
        builder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val constraintsBuilder = Constraints.Builder()
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
        builder.setConstraints(constraintsBuilder.build())
        // Builder methods return the same builder, so the caller's builder is modified in place as
        // well as returned.
        var result = builder.setBackoffCriteria(
            BackoffPolicy.LINEAR,
            15L,
            TimeUnit.SECONDS
        )
        // A zero or negative delay sets no initial delay, so the work may start as soon as its
        // constraint is met.
        if (delaySeconds > 0) {
            result = result.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return result
    }

    /** App 活跃任务 */
    fun scheduleAppAliveWork(delaySeconds: Long) {
        if (disabled) return

        WorkManager.getInstance(context).enqueueUniqueWork(
            AppAliveWork.recordKey,
            ExistingWorkPolicy.REPLACE,
            configureNetworkBackoff(
                OneTimeWorkRequest.Builder(AppAliveWork::class.java),
                delaySeconds
            ).build()
        )
        AppProxy.FeatureGate.logger()
            .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 173) + delaySeconds + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 193))
    }

    /** SdkConfig 巡检任务 */
    fun scheduleSdkConfigDogWork(delaySeconds: Long) {
        if (disabled) return

        val request = configureNetworkBackoff(
            OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java),
            delaySeconds
        ).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            SdkConfigDogWork.TAG,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.FeatureGate.logger()
            .info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 142) + delaySeconds + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 183))
    }

    /** SdkMMC 任务 */
    fun scheduleSdkMMCWork(delaySeconds: Long) {
        if (disabled) return

        val workManager = WorkManager.getInstance(context)
        val request = configureNetworkBackoff(
            OneTimeWorkRequest.Builder(SdkMMCWork::class.java),
            delaySeconds
        ).build()
        // Unlike the other methods, the unique name here is computed at call time rather than
        // taken from a constant on the worker class.
        workManager.enqueueUniqueWork(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 36),
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.FeatureGate.logger()
            .info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 138) + delaySeconds + ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 87))
    }

    /**
     * 读取 AliveStWork 的任务信息：任务未结束则跳过，
     * 否则以无约束方式重新入队。
     */
    private class AliveStEnqueueTask(
        private val future: com.google.common.util.concurrent.ListenableFuture<List<WorkInfo>>,
        private val delaySeconds: Long,
        private val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            // A failed get() becomes null and is treated like no existing work, so the task
            // enqueues anyway. Only the first WorkInfo for the tag is inspected.
            val workInfos = runCatching { future.get() }.getOrNull()?.firstOrNull()
            if (workInfos != null) {
                val state = workInfos.state
                // Finished covers succeeded, failed and cancelled. Enqueued, blocked or running
                // work is left alone, so the REPLACE below never cancels it.
                if (!state.isFinished) {
                    AppProxy.FeatureGate.logger().debug(
                        AliveStWork.TAG + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 143)
                    )
                    return
                }
            }
            // setConstraints must come after configureNetworkBackoff, because Constraints.NONE
            // overrides the connected-network constraint set there. The backoff and delay still
            // apply.
            val request = configureNetworkBackoff(
                OneTimeWorkRequest.Builder(AliveStWork::class.java),
                delaySeconds
            ).setConstraints(Constraints.NONE)
                .build()
            workManager.enqueueUniqueWork(AliveStWork.TAG, ExistingWorkPolicy.REPLACE, request)
            AppProxy.FeatureGate.logger()
                .info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 115) + delaySeconds + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 250))
        }
    }
}
