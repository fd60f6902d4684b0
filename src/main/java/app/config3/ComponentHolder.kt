/*
 * Keeps one process-wide ComponentHolder, created on first access to instance; its lazyState
 * builds an AppInfoImpl on first use, and delegate starts null.
 */
package app.config3

import app.sdk.core.config.AdLicenseState
import app.config.flags.AppInfoImpl

class ComponentHolder {
    val lazyState: Lazy<AdLicenseState> = lazy { AppInfoImpl() }
    var delegate: AdLicenseState? = null

    companion object {
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 112)
        }

        val instance: ComponentHolder by lazy { ComponentHolder() }
    }
}
