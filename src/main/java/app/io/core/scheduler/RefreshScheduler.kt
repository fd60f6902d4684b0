package app.io.core.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.base.core.widget.weather.scheduler.WeatherUpdater
import app.weather.widget.service.WeatherService

/** Asks for the weather of the current city to be loaded again after [delaySeconds]. */
fun WeatherService.requestRefresh(delaySeconds: Long) {
    WeatherUpdater.scheduleUpdate(this, delaySeconds)
}

/** Starts the weather service again after [delaySeconds], which brings its notification up to date. */
fun WeatherService.scheduleRefresh(delaySeconds: Long) {
    val intent = PendingIntent.getService(
        this, 23841, Intent(this, WeatherService::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val alarms = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarms.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delaySeconds * 1000L, intent)
}
