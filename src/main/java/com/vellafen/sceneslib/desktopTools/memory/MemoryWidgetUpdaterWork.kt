/*
 * Redraws every placed instance of MemoryWidgetProvider with a single memory usage reading, then
 * passes 5L to MemoryWidgetUpdater.scheduleUpdate to ask for the next update. It always returns
 * Success, even when the redraw was skipped or failed.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crashreport.getMemoryUsagePercent
import app.embed.text.StringDecoder
import app.lib.scenes.widget.memory.MemoryWidgetUpdater
import app.lib.scenes.widget.memory.buildRemoteViews
import app.lib.scenes.widget.memory.getWidgetManager

class MemoryWidgetUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val context = applicationContext
        // One reading is shared by all ids, unlike the provider's onUpdate, which reads once per
        // id.
        val percent = getMemoryUsagePercent()
        // Below API 26 no widget is redrawn, but the next update is still scheduled and Success is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            // Any exception while looking up ids or pushing views is printed and swallowed, so the
            // work still reports Success.
            try {
                val ids = appWidgetManager.getAppWidgetIds(componentName)
                if (ids != null) {
                    for (id in ids) {
                        val views = buildRemoteViews(context, percent)
                        appWidgetManager.updateAppWidget(id, views)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs whether or not the redraw above succeeded.
        MemoryWidgetUpdater.scheduleUpdate(applicationContext, 5L)
        return Result.Success()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 145)
        }
    }
}
