package app.ads.core.base.session

import app.config.online.RemoteConfig
import app.config.online.SessionManager

/** The online config the trigger reads. */
object CurrentSession {
    @JvmStatic
    val session: RemoteConfig?
        get() = SessionManager.getSession()
}
