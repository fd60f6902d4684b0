package app.base.core.widget.weather.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.dn.cxs.dragonking.weather.work.OneTimeWork

/** Schedules the weather refresh of the widgets and the notification (WeatherUpdaterWork). */
object WeatherUpdater {

    /** Runs the weather update after [delaySeconds]; it replaces an update waiting for later. */
    @JvmStatic
    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        OneTimeWork.enqueueWeatherAutoUpdate(context, delaySeconds, ExistingWorkPolicy.REPLACE)
    }
}
