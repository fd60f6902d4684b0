/*
 * Suspends for the delay SessionCache.timer derives from the update-time key and the current time.
 */
package app.config.online

import app.cache.SessionCache

internal class ConfigDelayCoroutine() {

    suspend fun run() {
        kotlinx.coroutines.delay(SessionCache.timer.delayFor(OnlinePersistence.updateTimeKey, System.currentTimeMillis()))
    }

}
