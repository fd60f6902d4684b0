/*
 * Merges the realtime, hourly and fifteen-day weather holders into one status on resultHolder.
 * When all three sources are available, it also schedules a delayed widget refresh through
 * WorkManager. Every onChanged rereads all three holders, so the received value only acts as a
 * trigger. The states array is overwritten on each call and then scanned.
 */
package app.widget.state

import app.base.ui.AppComponentHolder
import app.io.filter.Logger2
import app.option.Option
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit
import app.log.util.LogHelper
import app.city.location.WeatherApi

/**
 * Precondition: states needs at least three slots, and any slot after index 2 must be non-null, or
 * the scan's `!!` throws.
 */
class CompositeStateObserver(
    val states: Array<Option<*>?>,
    val resultHolder: MediatorLiveData<Option<*>>
) : Observer<Option<*>?> {

    override fun onChanged(value: Option<*>?) {
        val weatherApi = WeatherApi
        // A holder with no value counts as a failure, tagged with which source was missing.
        val weatherRealtime = weatherApi.realTimeHolder.getValue() ?: Option.Failure("real", null)
        val weatherHourly = weatherApi.hourlyHolder.getValue() ?: Option.Failure("hour", null)
        val weatherForecast = weatherApi.fifteenDaysHolder.getValue() ?: Option.Failure("days", null)
        states[0] = weatherRealtime
        states[1] = weatherHourly
        states[2] = weatherForecast

        var success = 0
        var progress = 0
        var idol = 0
        // Each entry falls into at most one bucket, and an option that is none of the three is not
        // counted.
        for (elem in states) {
            if (elem!!.isSome) {
                success += 1
            } else if (elem.isFailure) {
                progress += 1
            } else if (elem.isNone) {
                idol += 1
            }
        }

        if (LogHelper.isLoggable(1)) {
            Logger2.info("composite state (${success}, $progress, $idol)")
        }
        // All entries must be Some. Otherwise None takes precedence over Failure: Some, Failure,
        // None gives None(1), and Some, Failure, Failure gives Failure("composite error", 2).
        if (success == states.size) {
            resultHolder.setValue(Option.Some(success))
            // schedule a one-off widget refresh once all three sources are available
            val aContext = AppComponentHolder.baseAppComponent.getApplication()
            val request = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
            // The first run waits 3 s, and retries back off linearly starting at 10 s.
            request.setInitialDelay(3, TimeUnit.SECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR, 10 * 1000L,
                    TimeUnit.MILLISECONDS
                )
            request.addTag("upt:widget")
            val buildRequest = request.build()
            // With REPLACE on the unique name, a new success replaces any pending request instead
            // of stacking another run.
            WorkManager.getInstance(aContext)
                .enqueueUniqueWork(
                    "upt:widget",
                    ExistingWorkPolicy.REPLACE,
                    buildRequest
                )
            Logger2.tag("upt:widget")
                .debug("enqueued widget update [3s]")
        } else if (idol > 0) {
            resultHolder.setValue(Option.None(idol))
        } else {
            resultHolder.setValue(Option.Failure("composite error", progress))
        }
    }

}
