package app.chat.config

import app.debug.cache.AppProxy
import java.util.Locale

/** What the news feed's requests send about the app: its channel, the user (this device) and the locale. */
object AppSettings {
    fun channel(): String = AppProxy.featureGate.channel()
    fun userId(): String = AppProxy.featureGate.deviceId()
    fun locale(): String = Locale.getDefault().toString()
}
