package app.ads.loader2

import app.config.online.SessionManager
import app.ads.present.DefaultSettings

class AdPlayHelper : DefaultSettings() {
    override fun getKey(): String {
        SessionManager.getSession()?.getBConfig()?.getPlayKey()?.let { return it }
        return ""
    }

    override fun getMaxCount(): Int {
        return SessionManager.getSession()?.getBConfig()?.maxCount?.toInt() ?: 50
    }
}
