package app.config.online

import app.data.store.KeyValueStore
import util.coroutines.await

class FetchConfigLambda(val source: ApiResponse) {
    suspend operator fun invoke() {
        val ds = SessionManager.openConnection()
        ds.log("${AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 16)}${source.status})")
        KeyValueStore.get().putLong(ReceiverRegistry.updateTimeKey, System.currentTimeMillis()).await()
        ReceiverRegistry.process(source.status)
    }
}
