/*
 * Records the outcome of a config fetch. It logs the response status, saves the current time under
 * the update-time key, then stores the status in OnlinePersistence.
 */
package app.config.online

import app.cache.dao.KvLite
import kotlinx.coroutines.rx3.await

class FetchConfigLambda(val source: ApiResponse<RemoteConfig>) {
    suspend operator fun invoke() {
        val ds = SessionManager.logger()
        ds.log("${AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 16)}${source.status})")
        // await suspends until the async write completes, so the status is stored only after the
        // timestamp is saved.
        KvLite.kvDao().putLongAsync(OnlinePersistence.updateTimeKey, System.currentTimeMillis()).await()
        OnlinePersistence.setRespStatus(source.status)
    }
}
