/*
 * Holds one ad's name, its optional lifecycle owner and fallback view factory, a timestamp and an
 * attempt count, plus mutable flags, order, weight, extras and source. Equality and hashing read
 * only the constructor fields, so flags, order, weight, extras and source never affect how entries
 * match in sets or maps.
 */
package ad.source.config

import ad.strings.StringCipher
import app.events.dispatch.ui.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource
import TextUtil.ByteCipher.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner

/**
 * 广告信息
 */
class AdEntry(
    val name: String,
    var owner: LifecycleOwner? = null,
    var fallback: ViewFactory? = null,
    var timestamp: Long = 0,
    var attempts: Int = 0
) {

    var flags: Int = 0
    var order: Int = 0
    var weight: Int = 0
    var extras: HashMap<String, String>? = null
    var source: AdSource = AdSource.UNKNOWN

    /**
     * Creates the map on first use, then stores key and value as values under two fixed decoded
     * keys, so each call replaces the earlier call's pair instead of adding entries.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = hashMapOf()
        }
        extras?.put(StringCipher.decode(byteArrayOf(), 253), key)
        extras?.put(ByteStringDecoder.decode(byteArrayOf(), 172), value)
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 240) + name +
                ByteStringDecoder.decode(byteArrayOf(), 242) + (owner != null) +
                StringCipher.decode(byteArrayOf(), 25) + (fallback != null) +
                ByteStringDecoder.decode(byteArrayOf(), 162) + timestamp +
                StringCipher.decode(byteArrayOf(), 216) + attempts +
                ByteStringDecoder.decode(byteArrayOf(), 58) + source +
                ByteStringDecoder.decode(byteArrayOf(), 27) + flags +
                ")"
    }

    /**
     * Timestamp and attempts are vars, so changing them after an entry is placed in a hashed
     * collection changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdEntry) return false

        if (name != other.name) return false
        if (owner != other.owner) return false
        if (fallback != other.fallback) return false
        if (timestamp != other.timestamp) return false
        if (attempts != other.attempts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so a missing owner or fallback
        // adds nothing before the next multiply.
        result = 31 * result + owner.hashCode()
        result = 31 * result + fallback.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + attempts
        return result
    }
}
