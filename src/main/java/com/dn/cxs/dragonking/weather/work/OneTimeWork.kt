package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.debug.cache.AppProxy
import java.util.concurrent.TimeUnit

/**
 * One-off work of the weather module. The weather auto update runs [WeatherUpdaterWork] once, under
 * the unique name [WEATHER_AUTO_UPDATE]; each run enqueues the next one.
 */
object OneTimeWork {

    const val WEATHER_AUTO_UPDATE = "upt:weather"

    /** Enqueues the next weather update after [delaySeconds], replacing one already waiting. */
    fun enqueueWeatherAutoUpdate(delaySeconds: Long) {
        enqueueWeatherAutoUpdate(AppProxy.context()!!, delaySeconds, ExistingWorkPolicy.REPLACE)
    }

    /** Enqueues a weather update; with [ExistingWorkPolicy.KEEP] a waiting update stays as it is. */
    fun enqueueWeatherAutoUpdate(context: Context, delaySeconds: Long, policy: ExistingWorkPolicy) {
        val request = OneTimeWorkRequest.Builder(WeatherUpdaterWork::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS)
            .addTag(WEATHER_AUTO_UPDATE)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WEATHER_AUTO_UPDATE, policy, request)
    }
}
