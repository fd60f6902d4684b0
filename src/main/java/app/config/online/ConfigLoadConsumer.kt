package app.config.online

import app.cache.dao.KvDatabase
import app.debug.cache.DebugMarker
import guard.strings.ByteStringDecoder

internal object ConfigLoadConsumer : io.reactivex.rxjava3.functions.Consumer<AdConfigRoot> {
    override fun accept(adConfigRoot: AdConfigRoot) {
        if (DebugMarker.isDebugEnabled()) {
            val message = SessionManager.openConnection()
            message.logDebug(adConfigRoot.config.toString())
        }

        val dao = KvDatabase.kvDao()
        val key = ByteStringDecoder.decode(byteArrayOf(), 248)
        ooooO000.o0Ooo00.o0Ooo00.ooOoo.o0Ooo00.o0OoOo(dao.put(key, adConfigRoot), null, FetchErrorHandler, 1)
    }
}
