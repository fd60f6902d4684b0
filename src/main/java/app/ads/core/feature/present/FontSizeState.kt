package app.ads.core.feature.present

import app.ads.present.RateLimiter

import app.config.online.SessionManager

internal class FontSizeState : RateLimiter.Settings2() {

    override val key: String
        get() = SessionManager.getSession()?.bConfig?.regionCode ?: ""

    override val maxCount: Int
        get() = SessionManager.getSession()?.bConfig?.carrierLevel ?: 50
}
