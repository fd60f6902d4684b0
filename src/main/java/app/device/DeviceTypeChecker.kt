package app.device

import android.os.Build

/**
 * The maker of the device, which picks the settings opener (SceneProvider.selectScene): each launcher opens its
 * maker's own settings pages and falls back to the system's (BaseSettingsOpener).
 */
object DeviceTypeChecker {

    private fun madeBy(vararg makers: String): Boolean =
        makers.any { Build.MANUFACTURER.orEmpty().equals(it, ignoreCase = true) }

    @JvmStatic
    fun isVendorSettingsDevice(): Boolean = madeBy("Xiaomi", "Redmi")

    @JvmStatic
    fun isSecondaryDevice(): Boolean = madeBy("vivo")

    @JvmStatic
    fun isPrimaryDevice(): Boolean = madeBy("HUAWEI", "HONOR")

    @JvmStatic
    fun isOemDevice(): Boolean = madeBy("OPPO", "realme", "OnePlus")
}
