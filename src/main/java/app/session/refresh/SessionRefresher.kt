/*
 * On each action, launches a coroutine in AppScope that lowers up to two stored counters by one
 * and may move a stored timestamp earlier. Storage, config and logger come from the abstract
 * factory methods; storage and config are built lazily once and reused, while a new logger is
 * created for each decrement.
 */
package app.session.refresh

import app.cache.dao.KeyValueStore
import app.core.AppScope
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.log.util.LogHelper
import app.ads.present.Counter
import app.ads.present.Settings2
import app.web.action.ActionListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class SessionRefresher(
    @JvmField val key: Any,
) : ActionListener {

    /**
     * Built by createStorage on first access, which can happen inside the coroutine.
     */
    val storage by lazy { createStorage() }
    private val config by lazy { createConfig() }

    override fun onAction() {
        AppScope.launch {
            var count = storage.readLegacyCount()
            // Only a positive count is decremented, written back and logged, so the count never
            // drops below zero; for example, 3 writes 2.
            if (count > 0) {
                count--
                storage.writeCountAt(count)
                val logger = createLogger()
                val builder = StringBuilder()
                // decode the log prefix in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (33 xor bytes[0].toInt()).toByte()
                builder.append(String(bytes, Charsets.UTF_8))
                LogHelper.appendDecodedInt(byteArrayOf(), 77, builder, count)
                logger.log(builder.append(Base64Decrypt.decode(byteArrayOf(), 30)).append(key).append(Base64Decrypt.decode(byteArrayOf(), 54)).toString())
            }

            // A null or empty key skips this second counter.
            storage.getKey()?.let {
                if (it.isNotEmpty()) {
                    var value = 0

                    try {
                        value = KeyValueStore.getInstance().get(it, 0).first()
                    } catch (e: Exception) {
                        // keep 0 when the stored value can't be read
                    }
                    // A failed read leaves value at 0, so nothing is written.
                    if (value > 0) {
                        KeyValueStore.getInstance().update(it, value - 1)
                    }
                }
            }

            val lastTime = storage.readTimestamp()
            // config.key is read as seconds; a non-numeric value gives 0, which skips the
            // timestamp step.
            val ttlMillis = (config.key.toLongOrNull() ?: 0L) * 1000L
            if (lastTime > 0 && ttlMillis > 0) {
                // The timestamp stays unchanged once more than ttl has passed since lastTime, in
                // either direction.
                if (Math.abs(System.currentTimeMillis() - lastTime) > ttlMillis) {
                    return@launch
                }
                // Example: lastTime 100000 with ttl 30000 writes 69000, one ttl plus a second
                // earlier, never below 0.
                val newTimestamp = Math.max(lastTime - ttlMillis - 1000L, 0L)
                storage.writeTimestamp(newTimestamp)
            }
        }
    }

    abstract fun createStorage(): Counter
    abstract fun createConfig(): Settings2
    abstract fun createLogger(): Logger2.Logger
}
