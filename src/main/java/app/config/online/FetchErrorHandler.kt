package app.config.online

import app.cache.dao.KvEntity
import app.embed.codec.decodeAndDecrypt

internal object FetchErrorHandler : (KvEntity) -> Unit {
    override fun invoke(kvEntity: KvEntity) {
        val err = decodeAndDecrypt(byteArrayOf(), 77)
        val observer = SessionManager.openConnection()
        observer.logInfo(err)
    }
}
