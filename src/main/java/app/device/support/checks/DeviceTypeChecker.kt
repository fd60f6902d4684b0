package app.device.support.checks

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import app.base.ui.AppComponentHolder

/**
 * What kind of device the app runs on, from the UI mode.
 */
object DeviceTypeChecker {

    private fun uiModeType(): Int {
        val context = AppComponentHolder.baseAppComponent.application
        val manager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return manager?.currentModeType ?: Configuration.UI_MODE_TYPE_NORMAL
    }

    /** A phone or tablet: the devices whose task handling the app's activity tracking is made for. */
    @JvmStatic
    fun isSupportedDevice(): Boolean = uiModeType() == Configuration.UI_MODE_TYPE_NORMAL

    @JvmStatic
    fun isTelevision(): Boolean = uiModeType() == Configuration.UI_MODE_TYPE_TELEVISION
}
