/*
 * Enqueues one delayed WidgetUpdaterWork run through WorkManager as unique work, so each call
 * replaces any still-pending widget update.
 */
package app.weather.widget.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.io.filter.Logger2
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

internal fun enqueueUpdate(context: Context) {
    var delay = 2L
    val builder = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
    val delayedBuilder = builder.setInitialDelay(delay, TimeUnit.SECONDS)
    // Linear backoff adds 10 seconds per retry: the first retry waits 10 s, the second 20 s.
    val backoffBuilder = delayedBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
    val taggedBuilder = backoffBuilder.addTag("upt:widget")
    val request = taggedBuilder.build()
    // REPLACE cancels earlier work under the same name.
    WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, ((request)))
    Logger2.tag("upt:widget").d("enqueued widget update [$delay")
}
