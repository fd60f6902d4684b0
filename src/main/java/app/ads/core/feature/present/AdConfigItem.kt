package app.ads.core.feature.present

import app.lockscreen.ui.SessionFactory
import app.web.action.ActionListener
import app.data.local.store.cache.dao.CacheDao
import app.util.format.builder.TextAppender
import app.util.text.codec.strings.StringDecoder
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AdConfigItem(private val adContent: Any) : ActionListener {

    private val configLazy: Lazy<AdConfigRoot> = lazy { AdConfigRoot() }
    private val stateLazy: Lazy<FontSizeState> = lazy { FontSizeState() }

    private fun configOf(): AdConfigRoot = configLazy.value

    override fun onAction() {
        GlobalScope.launch {
            val storedCount = configOf().readLegacyCount()
            if (storedCount > 0) {
                val next = storedCount - 1
                configOf().writeCount(next)

                SessionFactory.instance.createSecondarySession().log(
                    buildString {
                        // Undo the chained XOR encoding of the message prefix
                        val prefix = byteArrayOf()
                        for (index in prefix.size - 1 downTo 1) {
                            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
                        }
                        prefix[0] = (prefix[0].toInt() xor 33).toByte()
                        append(String(prefix, Charsets.UTF_8))
                        TextAppender.appendDecodedInt(byteArrayOf(), 153, this, next)
                        append(StringDecoder.decodeAndDecrypt(byteArrayOf(), 103))
                        append(adContent)
                        append(StringDecoder.decodeAndDecrypt(byteArrayOf(), 204))
                    }
                )
            }

            val secondaryKey = configOf().secondaryKey
            if (!secondaryKey.isNullOrEmpty()) {
                val value = try {
                    CacheDao.instance.dao().save(secondaryKey, 0)
                        .first()
                } catch (e: Exception) {
                    0
                }
                if (value > 0) {
                    CacheDao.instance.dao().decrement(secondaryKey, value - 1)
                }
            }

            val lastTime = configOf().readTimestamp()
            val configured = stateLazy.value.key.toLongOrNull()
            val intervalMs = (configured ?: 0L) * 1000L
            if (lastTime > 0L && intervalMs > 0L) {
                val diff = System.currentTimeMillis() - lastTime
                if (abs(diff) > intervalMs) {
                    return@launch
                }

                // Move the stored time back by the configured interval plus one second
                val target = (lastTime - intervalMs - 1_000L).coerceAtLeast(0L)
                configOf().writeTimestamp(target)
            }
        }
    }
}
