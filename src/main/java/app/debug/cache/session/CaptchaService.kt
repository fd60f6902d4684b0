package app.debug.cache.session

import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AppSettings

/** The online config's session as the expiry gate reads it: the app settings and their expiry time. */
object CaptchaService {
    val session: Session?
        get() = Session(SessionManager.getSession())

    class Session(private val config: RemoteConfig) {
        fun settings(): Settings? = config.bConfig?.let(::Settings)
    }

    /** The expiry time (s) is the settings' time value ([AppSettings.installTimeLazy]). */
    class Settings(settings: AppSettings) {
        private val expiry: Long by settings.installTimeLazy

        fun expirySeconds(): Long = expiry
    }
}
