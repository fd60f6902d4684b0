/*
 * Suspending loader that schedules a weather update and then shows a toast through the listener on
 * the main thread.
 */
package app.weather.widget.service

import android.content.Context
import app.base.core.widget.weather.scheduler.WeatherUpdater
import app.lib.common.ui.widget.toast.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherLoader(
    private val listener: WeatherService,
    private val context: Context
) {
    /**
     * The call may come from any dispatcher and suspends until the main-thread block finishes.
     */
    suspend fun load() {
        // Schedule immediate updates
        WeatherUpdater.scheduleUpdate(context, 0)
        // Show the tip on the main thread
        withContext(Dispatchers.Main) { listener.showToast(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 128)) }
    }

}
