/*
 * On success, casts the item to KvEntity (throwing if it is not one), stores true under a decoded
 * key in KvStore preferences, then logs the given text through the host's logger.
 */
package app.game.award.rule

import app.cache.dao.KvEntity
import app.config2.KvStore
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.functions.Consumer

class ShareSuccessConsumer<T>(private val host:PrecisionSettings, private val text: String) : Consumer<T> {

    override fun accept(fileEntityShared: T) {
        val entity =  fileEntityShared as KvEntity
        KvStore.instance.prefs.encode(Base64Decrypt.decrypt(byteArrayOf(), 159), true)

        host.logger.info(Base64Decrypt.decrypt(byteArrayOf(), 137) + text)
    }
}
