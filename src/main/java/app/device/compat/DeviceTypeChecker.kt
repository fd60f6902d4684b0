package app.device.compat

import android.os.Build

/**
 * Devices whose system shows its own notice for each foreground service of Android 8.0 / 8.1: the stock
 * systems. There the weather service enters the foreground with a second notification and leaves it at once.
 */
object DeviceTypeChecker {

    private val stockMakers = setOf("google", "android", "unknown")

    @JvmStatic
    fun isAffected(): Boolean = Build.MANUFACTURER.orEmpty().lowercase() in stockMakers
}
