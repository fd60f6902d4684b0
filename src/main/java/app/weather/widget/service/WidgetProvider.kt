package app.weather.widget.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The second weather widget (the small one) beside [WeatherWidgetProvider]. WidgetUpdaterWork refreshes both; an
 * update of the system asks for the same refresh.
 */
class WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        enqueueUpdate(context)
    }
}
