package app.config

import app.config.online.SessionManager

/** The app's own server: the one named by the system property "report.api.base", else the config server. */
object ApiEndpoints {
    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("report.api.base") ?: SessionManager.baseUrl
}
