/*
 * Widget receiver that schedules a WidgetUpdaterWork run a minute after the first widget is added,
 * under the unique name "upt:widget". enqueueUpdate uses the same name, so either call replaces
 * the other's pending request. onUpdate pushes a null view to each widget id, and onDeleted and
 * onDisabled only defer to the base class.
 */
package app.weather.widget.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.io.core.widget.WidgetHelper
import app.io.filter.Logger2
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

class WeatherWidgetProvider : AppWidgetProvider() {

    private val widgetHelper = WidgetHelper()

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The context is nullable here; when it is null, nothing is scheduled.
        context?.apply {
            val delayInSec = 60L
            // Built like enqueueUpdate's request but with a 60-second initial delay; retries back
            // off linearly by 10 s per attempt.
            val request =
                OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
                    .setInitialDelay(
                        delayInSec,
                        TimeUnit.SECONDS
                    ).setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS
                    ).addTag("upt:widget").build()
            WorkManager.getInstance(this).enqueueUniqueWork(
                    "upt:widget",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            Logger2.tag("upt:widget").d("enqueued widget update [$delayInSec")
        }
    }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id gets null RemoteViews; an empty array makes no calls.
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, null)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }
}
