/*
 * Builds the weather notification in two forms: a plain one titled with the city name, and a full
 * one whose custom layout is filled from the latest real-time, hourly and fifteen-day weather
 * data, which it also posts. updateNotification first assembles a WeatherDisplayWrap from the API
 * holders. It then picks the icons, location text, alert text, date line and temperature range,
 * and builds the notification. On Android O and later it registers a silent high-importance
 * channel when the checked channel is absent, and finally posts the notification under a fixed id.
 */
package app.weather.widget.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.io.filter.Logger2 as VLog
import app.base.ui.AppComponentHolder
import app.city.location.CityLocationManager
import app.city.location.WeatherApi
import app.debug.cache.AppProxy
import app.embed.codec.StringDecoder
import app.embed.codec.TextDecoder
import app.weather.R
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherIconMapper
import app.weather.display.WeatherParser
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherNotification {
    /**
     * Shared by every call to updateNotification, and SimpleDateFormat is not thread-safe, so
     * formatting is done under a lock on this object.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 211))
    val weatherService = WeatherParser()
    /**
     * Resolved on each access from the application component, so the class holds no Context of its
     * own.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    /**
     * Returns a minimal notification showing the city name as both title and text, which the user
     * can dismiss; it is built but not posted here.
     */
    fun buildNotification(): Notification {
        val notificationManager = NotificationManagerCompat.from(context)
        val notificationBuilder = NotificationCompat.Builder(context, StringDecoder.decode(byteArrayOf(), 114))
        notificationBuilder.setTicker(StringDecoder.decode(byteArrayOf(), 181))
        notificationBuilder.setContentTitle(AppProxy.cityName.toString())
        notificationBuilder.setContentText(AppProxy.cityName.toString())
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
        notificationBuilder.setOngoing(false)
        notificationBuilder.setShowWhen(false)
        return notificationBuilder.build()
    }

    suspend fun updateNotification(bundle: Bundle?): Notification {
        // The block yields null when no real-time data is present, and the elvis after it then
        // gives an empty WeatherDisplayWrap, so the fields used later always have a holder.
        val weatherDisplay = withContext(Dispatchers.Main) {
            val api = WeatherApi
            val realTime = api.realTimeHolder.value
            // A holder value of null means nothing has been emitted yet; isSome guards the
            // non-null assertion.
            val rtw = if (realTime != null && realTime.isSome) realTime.value!! else null
            if (rtw != null) {
                weatherService.parseCurrent(rtw).also {
                    val hourly = api.hourlyHolder.value
                    val fd = if (hourly != null && hourly.isSome) hourly.value!! else null
                    // The forecast is only read inside this branch, so without hourly data the low
                    // and high stay unset even if fifteen-day data exists.
                    if (fd != null) {
                        it.futureAlert = weatherService.parseHourly(fd).getText()
                        val fifteenDays = api.fifteenDaysHolder.value
                        val dw = if (fifteenDays != null && fifteenDays.isSome) fifteenDays.value!! else null
                        if (dw != null) {
                            // Only the first forecast item supplies the low and high; an empty or
                            // null item list leaves them untouched.
                            weatherService.parseForecast(dw).items?.firstOrNull()?.let { dd ->
                                it.temperatureLow = dd.temperatureLow
                                it.temperatureHigh = dd.temperatureHigh
                            }
                        }
                    }
                }
            } else {
                null
            }
        } ?: WeatherDisplayWrap()
        val notificationManager = NotificationManagerCompat.from(context)
        // A null or empty weather code falls back to the sunny icon, for example code "" gives
        // ic_sunny_small.
        val icon = weatherDisplay.weatherCode?.takeIf { it.isNotEmpty() }?.let {
            WeatherIconMapper.getSmallIcon(weatherDisplay.weatherCode.toString())
        } ?: R.drawable.ic_sunny_small

        val intent = Intent(context.packageName + StringDecoder.decode(byteArrayOf(), 141))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras, and
        // FLAG_IMMUTABLE keeps the receiver from altering it.
        val pendingIntent =
            PendingIntent.getActivity(
                context, 23841, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notificationBuilder = NotificationCompat.Builder(context, TextDecoder.decode(byteArrayOf(), 173))
        // No value yet gives null; a failed lookup falls back to a fixed text
        val currentCity = CityLocationManager.currentCitySubject.value
        val location = if (currentCity != null) {
            if (currentCity.isSome) {
                currentCity.value!!.getShowLocationName()
            } else {
                StringDecoder.decode(byteArrayOf(), 124)
            }
        } else {
            null
        }
        val futureAlertText = weatherDisplay.futureAlert.takeUnless { it.isNullOrEmpty() }
            ?: TextDecoder.decode(byteArrayOf(), 60)
        val smallIcon = WeatherIconMapper.getCompactIcon(weatherDisplay.weatherCode.toString())
        val remoteViews = RemoteViews(context.packageName, R.layout.notification_weather_real)
        remoteViews.setImageViewResource(R.id.ic_weather, smallIcon)
        // When a location is set, the proxy's city name wins; otherwise the city subject's name,
        // the fixed fallback text, or null is shown.
        remoteViews.setTextViewText(R.id.city, if (AppProxy.isLocated()) AppProxy.cityName else location)
        remoteViews.setTextViewText(R.id.temperature, weatherDisplay.temperature)
        remoteViews.setTextViewText(R.id.weather_alert, futureAlertText)

        val time = synchronized(dateFormat) {
            dateFormat.format(Date())
        }
        // A non-empty city from the bundle is added to the date line, closed by a literal
        // parenthesis; otherwise a fixed suffix follows the time.
        val city = bundle?.getString(StringDecoder.decode(byteArrayOf(), 35))
        if (city.isNullOrEmpty()) {
            remoteViews.setTextViewText(R.id.date, time + TextDecoder.decode(byteArrayOf(), 100))
        } else {
            remoteViews.setTextViewText(
                R.id.date,
                "$time${StringDecoder.decode(byteArrayOf(), 95)}$city)"
            )
        }
        remoteViews.setTextViewText(R.id.weather_sky, weatherDisplay.weatherName)
        val high = weatherDisplay.temperatureHigh
        val low = weatherDisplay.temperatureLow
        // Kotlin templates print null as "null", so missing values show as "null~null"; with low
        // 12 and high 20 it reads "12~20".
        remoteViews.setTextViewText(R.id.weather_temp_range, "$low~$high")

        notificationBuilder.setContent(remoteViews)
        notificationBuilder.setTicker(TextDecoder.decode(byteArrayOf(), 38))
        notificationBuilder.setSmallIcon(icon)
        // The notification can only be swiped away while a location is set.
        notificationBuilder.setOngoing(!AppProxy.isLocated())
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setShowWhen(false)
        val notification = notificationBuilder.build()
        val channelId = StringDecoder.decode(byteArrayOf(), 194)
        if (notificationManager.getNotificationChannel(channelId) != null) {
            notificationManager.deleteNotificationChannel(TextDecoder.decode(byteArrayOf(), 221))
        }
        @Suppress("localVariableName", "SpellCheckingInspection")
        val m_channelId = StringDecoder.decode(byteArrayOf(), 252)
        if (notificationManager.getNotificationChannel(m_channelId) == null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            val id = StringDecoder.decode(byteArrayOf(), 139)
            val name: CharSequence = StringDecoder.decode(byteArrayOf(), 85)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(id, name, importance)
            // Passing a null sound makes the channel silent despite its high importance.
            mChannel.setSound(null, null)
            notificationManager.createNotificationChannel(mChannel)
        }
        // Posting under the same id each time replaces the earlier notification rather than adding
        // another.
        notificationManager.notify(23841, notification)
        VLog.d(TextDecoder.decode(byteArrayOf(), 22))
        return notification
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 224)
            TextDecoder.decode(byteArrayOf(), 245)
        }
    }
}
