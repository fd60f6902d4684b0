/*
 * Holds one route visit: its path, start and end times, key, tag, URI and extra text. Identity
 * rests only on key. toString lists the fields after decoded labels and runs the text through
 * EventDispatcher.
 */
package app.route

import android.net.Uri
import app.embed.codec.Base64Decrypt
import app.debug.cache.EventDispatcher
import embedded.strings.StringDecoder
import java.util.Objects

data class RouteInfo(
    var path: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var key: String? = null,
    var tag: String? = null,
    var uri: Uri? = null,
    var extra: String? = null
) {
    /**
     * Only key is compared, so two routes with different paths but the same key are equal, and so
     * are two with null keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val routeInfo = other as RouteInfo
        return key == routeInfo.key
    }

    override fun hashCode(): Int {
        // The hash also follows only key, so changing key on an instance held in a hash set or map
        // breaks lookup.
        return Objects.hash(key)
    }

    /**
     * Fields are appended in declaration order, each after its decoded label. Null fields appear
     * as the text "null".
     */
    override fun toString(): String = StringBuilder().apply {
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 193))
        append(path)
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 209))
        append(startTime)
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 108))
        append(endTime)
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 142))
        append(key)
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 59))
        append(tag)
        append(StringDecoder.decode(byteArrayOf(), 27))
        append(uri)
        append(Base64Decrypt.decodeBase64AfterCheckFlag(byteArrayOf(), 103))
        // After the last field, the built text goes to EventDispatcher.buildDecodedString, and its
        // result is what toString returns.
        append(extra)
    }.let { EventDispatcher.buildDecodedString(byteArrayOf(19), 58, it) }

}
