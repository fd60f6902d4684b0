package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.director.widget.WidgetFactory
import app.director.widget.WidgetUpdateScheduler
import app.director.widget.WidgetUpdateScheduler.enqueueUpdate
import app.shell.util.NetSpeedMonitor

/** The desktop net-speed widget (layout s9k): its updates run in SpeedWidgetUpdaterWork while one is placed. */
class SpeedWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetUpdateScheduler.enabled = true
        context.enqueueUpdate(0L)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetUpdateScheduler.enabled = false
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val speed = NetSpeedMonitor.currentSpeed()
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(id, WidgetFactory.buildRemoteViews(context, speed))
        }
        WidgetUpdateScheduler.enabled = true
        context.enqueueUpdate(SpeedWidgetUpdaterWork.UPDATE_SECONDS)
    }
}
