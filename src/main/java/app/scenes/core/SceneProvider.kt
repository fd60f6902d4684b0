/*
 * Chooses a settings opener for the running device through a lazily created singleton. The
 * companion's selectScene creates the only SceneProvider on first use and has it test device types
 * in a fixed order.
 */
package app.scenes.core

import app.device.DeviceTypeChecker
import app.embed.codec.StringDecoder
import app.settings.launcher.BaseSettingsOpener
import app.settings.launcher.SettingsOpener
import app.settings.launcher2.OemSettingsLauncher
import app.settings.launcher2.PrimarySettingsLauncher
import app.settings.launcher2.SecondarySettingsLauncher
import app.settings.launcher2.VendorSettingsOpener

class SceneProvider private constructor() {
    companion object {
        val lazyInstance = lazy { SceneProvider() }
        fun getInstance(): SceneProvider = lazyInstance.value
        fun selectScene(): SettingsOpener = getInstance().selectScene()

        init {
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }

    fun selectScene(): SettingsOpener {
        // Pick the settings opener matching the current device type
        if (DeviceTypeChecker.isVendorSettingsDevice()) {
            return VendorSettingsOpener()
        } else if (DeviceTypeChecker.isSecondaryDevice()) {
            return SecondarySettingsLauncher()
        } else if (DeviceTypeChecker.isPrimaryDevice()) {
            return PrimarySettingsLauncher()
        } else if (DeviceTypeChecker.isOemDevice()) {
            return OemSettingsLauncher()
        } else {
            return BaseSettingsOpener()
        }
    }
}
