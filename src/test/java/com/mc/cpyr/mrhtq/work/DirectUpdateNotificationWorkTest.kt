package com.mc.cpyr.mrhtq.work

import app.publishAppComponent
import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.ListenableWorker
import app.city.location.CityLocationManager
import app.idleUntil
import app.option.Option
import app.weather.R
import app.weather.model.CityInfo
import app.workerParameters
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N17: a run of the work the weather home queues after a refresh posts the weather notification of the current city. */
@RunWith(RobolectricTestRunner::class)
class DirectUpdateNotificationWorkTest {

    @Test
    fun aRunPostsTheWeatherNotification() {
        val app = RuntimeEnvironment.getApplication()
        publishAppComponent(app)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        CityLocationManager.currentCitySubject.value = Option.Some(CityInfo().apply { name = "广州市"; district = "天河区" })
        val executor = Executors.newSingleThreadExecutor()
        try {
            assertEquals(ListenableWorker.Result.success(), DirectUpdateNotificationWork(app, workerParameters(executor)).startWork().get())
            idleUntil { shadowOf(manager).getNotification(23841) != null }
            val view = shadowOf(manager).getNotification(23841).contentView.apply(app, FrameLayout(app))
            assertEquals("天河区", view.findViewById<TextView>(R.id.city).text.toString())
        } finally {
            executor.shutdown()
        }
    }
}
