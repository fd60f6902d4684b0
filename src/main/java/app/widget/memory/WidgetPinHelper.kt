package app.widget.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

/**
 * The memory desktop widget (MemoryWidgetProvider): whether one is on the home screen, and asking the launcher to
 * place one.
 */
object WidgetPinHelper {

    private const val PROVIDER = "com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider"

    @JvmStatic
    fun hasPinnedWidget(context: Context): Boolean {
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(ComponentName(context, PROVIDER))
        return ids != null && ids.isNotEmpty()
    }

    /** Asks the launcher to place the widget; false where the launcher can't be asked. */
    @JvmStatic
    fun requestPinWidget(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        val manager = AppWidgetManager.getInstance(context) ?: return false
        if (!manager.isRequestPinAppWidgetSupported) return false
        return manager.requestPinAppWidget(ComponentName(context, PROVIDER), null, null)
    }
}
