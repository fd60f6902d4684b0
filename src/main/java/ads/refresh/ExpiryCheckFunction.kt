/*
 * Maps each value it receives to whether more than state.refreshInterval milliseconds have passed
 * since state.lastRefreshTime, returning the answer as a Boolean.
 */
package ads.refresh

import android.util.Log
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.functions.Function

internal class ExpiryCheckFunction<T, R>(private val state: AdRefreshTask) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        val ticks = value as Long
        val expired: Boolean
        // The test is strict: with an interval of 3600000, exactly one hour elapsed still gives
        // false.
        if (System.currentTimeMillis() - state.lastRefreshTime > state.refreshInterval) {
            Log.d(Base64Decrypt.decrypt(byteArrayOf(), 169), Base64Decrypt.decrypt(byteArrayOf(), 34))
            expired = true
        } else {
            expired = false
        }
        return expired
    }
}
