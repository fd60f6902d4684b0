package app.chat.history

import app.config.online.SessionManager
import app.config4.SdkSettings

/** The news feed's defaults when a route gives none: the online config's news settings, plain ones before it loads. */
object FeedDefaults {
    /** The defaults as they stand now. */
    val current: FeedDefaults get() = this

    val settings: SdkSettings get() = SessionManager.getSession().msgCfg ?: SdkSettings()
}
