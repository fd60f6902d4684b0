package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.director.widget.WidgetFactory
import app.director.widget.WidgetUpdateScheduler.enqueueUpdate
import app.shell.util.NetSpeedMonitor

/** Shows the current download speed on every net-speed widget, then runs again in 3 s while a widget is placed. */
class SpeedWidgetUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val speed = NetSpeedMonitor.currentSpeed()
        val manager = AppWidgetManager.getInstance(context)
        for (id in manager.getAppWidgetIds(ComponentName(context, SpeedWidgetProvider::class.java))) {
            manager.updateAppWidget(id, WidgetFactory.buildRemoteViews(context, speed))
        }
        context.enqueueUpdate(UPDATE_SECONDS)
        return Result.success()
    }

    companion object {
        const val UPDATE_SECONDS = 3L
    }
}
