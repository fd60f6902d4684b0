package app.util.device.type

import android.content.res.Configuration
import app.base.ui.AppComponentHolder

/**
 * What kind of device the app runs on, from the application's configuration: its UI mode
 * (television, watch, car) or, for a tablet, a smallest width of 600 dp or more.
 */
object DeviceTypeChecker {

    private fun configuration(): Configuration =
        AppComponentHolder.baseAppComponent.application.resources.configuration

    private fun uiModeType(): Int = configuration().uiMode and Configuration.UI_MODE_TYPE_MASK

    @JvmStatic
    fun isTablet(): Boolean =
        uiModeType() == Configuration.UI_MODE_TYPE_NORMAL && configuration().smallestScreenWidthDp >= 600

    @JvmStatic
    fun isTv(): Boolean = uiModeType() == Configuration.UI_MODE_TYPE_TELEVISION

    @JvmStatic
    fun isWatch(): Boolean = uiModeType() == Configuration.UI_MODE_TYPE_WATCH

    @JvmStatic
    fun isCar(): Boolean = uiModeType() == Configuration.UI_MODE_TYPE_CAR
}
