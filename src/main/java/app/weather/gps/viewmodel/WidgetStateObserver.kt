/*
 * Folds three weather holders into one composite result and, once all three hold data, schedules a
 * widget refresh. Each change of the observed source triggers a fresh read of the real-time,
 * hourly and fifteen-day holders into the shared states array. The observer counts the entries by
 * kind and writes Some, None or Failure into the mediator. The caller supplies both the array and
 * the mediator, and the array needs at least three slots.
 */
package app.weather.gps.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.base.ui.AppComponentHolder
import app.io.filter.Logger2
import app.option.Option
import app.feed.callback.CommonUtils
import app.city.location.WeatherApi
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

internal class WidgetStateObserver(
    private val states: Array<Option<*>>,
    private val result: MediatorLiveData<Any>
) : Observer<Any> {

    override fun onChanged(state: Any?) {
        // The incoming value is only type-checked here, and a non-Option value throws; the holders
        // are read instead.
        state as Option<*>?

        // combine all three states
        states[0] = WeatherApi.realTimeHolder.value ?: Option.Failure("real", null)
        states[1] = WeatherApi.hourlyHolder.value ?: Option.Failure("hour", null)
        states[2] = WeatherApi.fifteenDaysHolder.value ?: Option.Failure("days", null)

        // count the states by kind
        var n = 0
        var f = 0
        var b = 0
        // An entry that is none of the three kinds adds to no counter.
        for (option in states) {
            if (option.isSome) {
                n++
            } else if (option.isFailure) {
                f++
            } else if (option.isNone) {
                b++
            }
        }

        if (CommonUtils.isLoggable(1)) {
            Logger2.debug("composite state ($n, $f, $b)")
        }

        // transition the composite state
        when {
            // Success needs every slot to be Some, so three loaded holders give Some(3).
            n == states.size -> { // all successfully loaded!

                // emit the number of loaded states
                result.value = Option.Some(n)

                // data loaded, send an update to the widget after a short delay
                val appComponent = AppComponentHolder.baseAppComponent

                // Waits three seconds and retries with a linear backoff that starts at ten
                // seconds.
                val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
                    .setInitialDelay(3, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000, TimeUnit.MILLISECONDS)
                    .addTag("upt:widget")
                    .build()

                // The unique name with REPLACE drops a still-pending request, so a burst of
                // successes leaves one update three seconds after the last.
                WorkManager.getInstance(appComponent.getApplication()).enqueueUniqueWork(
                    "upt:widget",
                    ExistingWorkPolicy.REPLACE,
                    request
                )

                Logger2.tag("upt:widget").debug("enqueued widget update [3s]")
            }
            // Loading wins over failure: counts (1, 1, 1) give None(1).
            b > 0 -> { // at least one state is still loading
                result.value = Option.None(b)
            }
            else -> { // failed with at least one failure.

                // Reached when nothing is loading but not all loaded: counts (2, 1, 0) give a
                // failure carrying 1.
                result.value = Option.Failure("composite error", f)
            }
        }
    }
}
