/*
 * Drives the pull-to-refresh indicator from the fragment's city Option. None keeps it spinning and
 * Failure stops it. Some stops it and schedules a one-off DirectUpdateNotificationWork job.
 */
package app.home.ui

import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.io.filter.Logger2
import app.option.Option
import com.mc.cpyr.mrhtq.work.DirectUpdateNotificationWork
import java.util.concurrent.TimeUnit

class LocationRefreshObserver<T>(val source: AbsHomeFragment) : Observer<Any?> {

    override fun onChanged(input: Any?) {
        val cities = input as Option<*>

        when {
            cities.isSome -> {
                source.binding.refreshing.isRefreshing = false
                // 延迟1秒启动更新通知任务
                val context = source.requireContext()
                // The unique name with REPLACE means each new Some replaces any pending job of
                // that name, so rapid updates leave one job that runs about 1 s after the last. On
                // retry, linear backoff waits 15 s times the attempt count, e.g. 30 s before the
                // second retry.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "upt:notify",
                        ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.Builder(
                            DirectUpdateNotificationWork::class.java
                        )
                            .setInitialDelay(1, TimeUnit.SECONDS)
                            .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                15, TimeUnit.SECONDS
                            ).build()
                    )
                Logger2.tag("upt:notify").info("enqueue update notification work. [1s]")
            }
            cities.isFailure -> {
                source.binding.refreshing.isRefreshing = false
            }
            // Only None turns the spinner on, so a later Some or Failure is needed to stop it.
            cities.isNone -> {
                source.binding.refreshing.isRefreshing = true
            }
        }
    }
}
