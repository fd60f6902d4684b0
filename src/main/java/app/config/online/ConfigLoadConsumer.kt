/*
 * Consumes each fetched RemoteConfig: logs it when debug is enabled, then writes it to the KvLite
 * store under a decoded key.
 */
package app.config.online

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.cache.dao.KvLite
import app.debug.cache.DebugMarker
import guard.strings.ByteStringDecoder

internal object ConfigLoadConsumer : io.reactivex.rxjava3.functions.Consumer<RemoteConfig> {
    override fun accept(adConfigRoot: RemoteConfig) {
        if (DebugMarker.isDebugEnabled()) {
            val message = SessionManager.logger()
            message.debug(adConfigRoot.toString())
        }

        val dao = KvLite.kvDao()
        val key = ByteStringDecoder.decode(byteArrayOf(), 248)
        // Write errors are swallowed, and FetchErrorHandler runs only when the write completes.
        dao.put(key, adConfigRoot).subscribeBy(onError = {}, onComplete = FetchErrorHandler)
    }
}
