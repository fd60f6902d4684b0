/*
 * Reads the key and max count from the session config, defaulting to an empty key and 50.
 */
package app.ads.loader2

import app.config.online.SessionManager
import app.ads.present.DefaultSettings

class AdPlayHelper : DefaultSettings() {
    override fun getKey(): String {
        SessionManager.getSession().bConfig?.playKey?.let { return it }
        return ""
    }

    override fun getMaxCount(): Int {
        return SessionManager.getSession().bConfig?.maxCount?.toInt() ?: 50
    }
}
