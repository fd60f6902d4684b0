/*
 * Keeps the memory-usage home-screen widget in step with its lifecycle: onEnabled sets the shared
 * MemoryWidgetUpdater.enabled flag and schedules an update with no delay, onDisabled clears that
 * flag, and onUpdate redraws each requested widget id with the current memory usage percent. Every
 * callback calls its superclass first and then logs. When the system passes a null context,
 * getContext supplies one instead.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.context.getContext
import app.crashreport.getMemoryUsagePercent
import app.embed.codec.Base64Decrypt
import app.embed.text.StringDecoder
import app.debug.cache.EventDispatcher
import app.log.util.LogHelper as DebugLog
import app.lib.scenes.widget.memory.MemoryWidgetUpdater
import app.lib.scenes.widget.memory.buildRemoteViews

class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive dispatches the broadcast to onUpdate, onEnabled, onDisabled
        // or onDeleted, so those callbacks run and log before the log on the next line.
        super.onReceive(context, intent)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 70), Base64Decrypt.decrypt(byteArrayOf(), 127))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DebugLog.log(Base64Decrypt.decrypt(byteArrayOf(), 72), Base64Decrypt.decrypt(byteArrayOf(), 182))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.log(Base64Decrypt.decrypt(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 127))
        // Android calls onDisabled when the last instance of this widget is removed, so the shared
        // flag is false only while no instance is placed.
        MemoryWidgetUpdater.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 167), Base64Decrypt.decrypt(byteArrayOf(), 205))
        EventDispatcher.onNotice(Base64Decrypt.decrypt(byteArrayOf(), 74))
        // The flag is set before the first update is scheduled; the 0L delay compares with the 5L
        // the worker passes when it reschedules.
        MemoryWidgetUpdater.enabled = true
        MemoryWidgetUpdater.scheduleUpdate((context ?: getContext()), 0L)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DebugLog.log(Base64Decrypt.decrypt(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 11))
        // A null manager or id array skips the redraw entirely, and an empty id array leaves every
        // widget unchanged.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (id in appWidgetIds) {
                val ctx = context ?: getContext()
                // The percentage is read again for each id, so widgets redrawn in one call can
                // show slightly different values.
                val percent = getMemoryUsagePercent()
                val views = buildRemoteViews(ctx, percent)
                appWidgetManager.updateAppWidget(id, views)
            }
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
        }
    }
}
