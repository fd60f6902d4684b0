/*
 * Builds a new RateLimiter from a clock, a settings store and a logger each time it is invoked.
 */
package app.expiry

import app.ads.present.RateLimiter
import app.lockscreen.ui.SessionFactory

internal object ServiceFactory : () -> RateLimiter {
    override fun invoke(): RateLimiter = RateLimiter(ClockSource(), SettingsStore(), SessionFactory.createTertiarySession())
}
