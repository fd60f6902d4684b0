/*
 * Puts WeatherService into the foreground with the notification from its logHelper, then starts an
 * immediate refresh and schedules the next one at the coming half-hour mark. Any exception from
 * the foreground step is logged and swallowed, so the refresh scheduling still runs. That
 * scheduling is launched on Dispatchers.Default in the receiving scope, and the function does not
 * wait for it.
 */
package app.weather.widget.service

import android.os.Build
import android.os.Bundle
import app.device.compat.DeviceTypeChecker
import app.embed.codec.StringCodec
import app.io.core.scheduler.requestRefresh
import app.io.core.scheduler.scheduleRefresh
import app.io.filter.Logger2
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o0Ooo0O0.oo0oOoo0.o0Ooo00

internal suspend fun CoroutineScope.updateForeground(service: WeatherService, keyCode: Bundle) {
    try {
        val labelResourceId = service.logHelper.updateNotification(keyCode)
        // When updateNotification returns null, the service does not enter the foreground, but the
        // refresh scheduling below still runs.
        if (labelResourceId != null) {
            val i = Build.VERSION.SDK_INT
            // Affected devices on API 26/27 enter the foreground with a second notification and leave it right away
            if ((i == 26 || i == 27) && DeviceTypeChecker.isAffected()) {
                val builtNotification = service.logHelper.buildNotification();
                service.startForeground(23842, builtNotification)
                // Passing true removes the notification that startForeground just posted.
                service.stopForeground(true)
                Logger2.verbose(o0Ooo00.oo00ooO0(byteArrayOf(), 147))
            } else {
                service.startForeground(23841, labelResourceId)
                Logger2.debug(o0Ooo00.oo00ooO0(byteArrayOf(), 159))

            }
            Logger2.info(StringCodec.decode(byteArrayOf(), 61) + labelResourceId)
        }
    } catch (exception: Exception) {
        Logger2.error(exception, StringCodec.decode(byteArrayOf(), 60))
    }
    launch(Dispatchers.Default) {
        val service = service
        service.requestRefresh(0)
        val currentCalendar = Calendar.getInstance()
        var currentMinute = currentCalendar[Calendar.MINUTE];
        // For example, minute 10 gives 20 minutes (1200 s), minute 45 gives -15, raised to 15 (900
        // s), and minute 30 gives 0, raised to 30. Seconds within the minute are ignored.
        val minutesToNext30min = 30 - currentMinute;
        val adjustedMinutes =
            if (minutesToNext30min > 0) minutesToNext30min else minutesToNext30min + 30;
        val adjustedSeconds = adjustedMinutes * 60;
        service.scheduleRefresh(adjustedSeconds.toLong())
    }
}
