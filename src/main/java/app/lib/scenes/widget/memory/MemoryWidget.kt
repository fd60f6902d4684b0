/*
 * Lets the app ask the launcher to pin its percentage home-screen widget, reports whether one is
 * already placed, and builds the RemoteViews that draw it. requestPinWidget and hasPinnedWidget
 * both need API 26 or later, get the AppWidgetManager through getWidgetManager, and check placed
 * ids for MemoryWidgetProvider through hasWidgetInstances. buildRemoteViews picks one of twelve
 * ring drawables from the percent and sets a tap action from buildUpdatePendingIntent; when
 * anything fails it returns null instead of throwing.
 */
package app.lib.scenes.widget.memory

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import net.sandroidsh.rxctseasy.zq.R
import app.storage.ReportLogger
import app.shell.util.Logger2
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import app.receiver2.ActionReceiver
import o0Ooo0O0.oo0oOoo0.o0Ooo00

private val unusedDecode = o0Ooo00.oo00ooO0(byteArrayOf(), 42)

/**
 * Below API 26 this returns at once, because requestPinAppWidget does not exist on those versions.
 */
fun requestPinWidget(context: Context) {
    if (Build.VERSION.SDK_INT < 26) {
        return
    }
    val appWidgetManager = getWidgetManager(context)
    val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
    val exists = hasWidgetInstances(appWidgetManager, componentName)
    // When an instance is already placed, the call only logs and returns, so repeat calls bring up
    // no second pin prompt.
    if (exists) {
        Logger2.logDebug(
            o0Ooo00.oo00ooO0(byteArrayOf(), 237),
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 166)
        )
        return
    }
    try {
        val intent = Intent()
        intent.action = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 19)
        intent.setClass(context, ActionReceiver::class.java)
        // Request code 10086 with FLAG_UPDATE_CURRENT makes later calls reuse and update the same
        // PendingIntent. FLAG_IMMUTABLE stops the launcher from changing the intent.
        val broadcast = PendingIntent.getBroadcast(context, 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The Boolean says whether the launcher supports pinning. The broadcast to ActionReceiver
        // goes out only if the user actually places the widget.
        val resultCode = appWidgetManager.requestPinAppWidget(componentName, null, broadcast)

        // The result is reported as the text "true" or "false".
        ReportLogger.logEvent(resultCode.toString())
        Logger2.logDebug(
            o0Ooo00.oo00ooO0(byteArrayOf(), 208),
            o0Ooo00.oo00ooO0(byteArrayOf(), 222) + resultCode)
    } catch (e: Exception) {
        // Failures are printed and swallowed, so the caller gets no sign that the request failed.
        e.printStackTrace()
    }
}

/**
 * Returns whether at least one instance of the memory widget exists.
 */
fun hasPinnedWidget(context: Context): Boolean {
    // Below API 26 this reports false even if widgets exist.
    if (Build.VERSION.SDK_INT < 26) {
        return false
    }
    val widgetManager = getWidgetManager(context)
    val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
    return hasWidgetInstances(widgetManager, componentName)
}

/**
 * Before it builds the intent, this dispatches a LogHelper-built map through
 * EventDispatcher.onEvent and then clears the map.
 */
private fun buildUpdatePendingIntent(context: Context, action: String): PendingIntent {
    val item = o0Ooo00.oo00ooO0(byteArrayOf(), 210)
    val item2 = LogHelper.newDecodedObjectLogged(byteArrayOf(), 124, item)
    item2[Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 144)] = item
    EventDispatcher.onEvent(o0Ooo00.oo00ooO0(byteArrayOf(), 52), item2)
    item2.clear()
    val intent = Intent(action)
    intent.setClass(context, ActionReceiver::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT means every call with the same action resolves to
    // one PendingIntent, which is updated in place.
    val broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    return broadcast
}



fun buildRemoteViews(context: Context, percent: Long): RemoteViews? {
    return try {
        val views = RemoteViews(context.packageName, R.layout.scenes_widget_speed)

        views.setTextViewText(
            R.id.percent,
            percent.toString() + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 95))

        // The percent is sorted into buckets of ten: 0 gives cir_1, 5 gives cir_2, 45 gives cir_6
        // and 100 gives cir_12. Negative values or values above 100 fall back to cir_1, the same
        // as 0.
        val percentIcon = when (percent) {
            0L -> R.drawable.scenes_cir_1
            in 1..9 -> R.drawable.scenes_cir_2
            in 10..19 -> R.drawable.scenes_cir_3
            in 20..29 -> R.drawable.scenes_cir_4
            in 30..39 -> R.drawable.scenes_cir_5
            in 40..49 -> R.drawable.scenes_cir_6
            in 50..59 -> R.drawable.scenes_cir_7
            in 60..69 -> R.drawable.scenes_cir_8
            in 70..79 -> R.drawable.scenes_cir_9
            in 80..89 -> R.drawable.scenes_cir_10
            in 90..99 -> R.drawable.scenes_cir_11
            100L -> R.drawable.scenes_cir_12
            else -> R.drawable.scenes_cir_1
        }
        views.setImageViewResource(R.id.percent_icon,percentIcon)

        // Tapping anywhere on the root view fires the ACTION_SCENES broadcast to ActionReceiver.
        val intent = buildUpdatePendingIntent(context, ActionReceiver.ACTION_SCENES)
        views.setOnClickPendingIntent(R.id.rootView, intent)
        views
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * This is true only when the manager reports at least one id. An exception from the system service
 * is printed and treated as no widget placed.
 */
private fun hasWidgetInstances(appWidgetManager: AppWidgetManager, componentName: ComponentName): Boolean {
    return try {
        val widgetIds: IntArray = appWidgetManager.getAppWidgetIds(componentName)
        widgetIds != null && widgetIds.isNotEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

internal fun getWidgetManager(context: Context): AppWidgetManager {
    return context.getSystemService(AppWidgetManager::class.java)
}
