package app.weather.widget.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The foreground service of the ongoing weather notification: each start puts the notification up to date and
 * the service in the foreground (updateForeground), asks for a weather refresh and sets the next start at the
 * next half hour.
 */
class WeatherService : Service() {

    /** Builds and posts the weather notification. */
    val logHelper = WeatherNotification()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras ?: Bundle()
        scope.launch { updateForeground(this@WeatherService, extras) }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
