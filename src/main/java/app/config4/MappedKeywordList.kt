/*
 * Supplies SelectionStatusMap's items by reading a session header whose name is rebuilt from
 * bytes, parsing it as a JSON string list and lowercasing each entry. toString renders every item
 * as its label followed by a status text.
 */
package app.config4

import app.config.online.SessionManager
import common.json.util.JsonUtils
import textutil.bytecipher.ByteStringDecoder
import java.util.Locale

class MappedKeywordList : SelectionStatusMap() {
    init {
        buildStatusMap()
    }

    override fun getSelectedItems(): List<String> {
        // Undo the chained XOR applied to the bytes
        val bs = byteArrayOf()
        // The loop walks from the last byte down, so each byte is XORed with its predecessor
        // before that predecessor itself changes.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (87 xor bs[0].toInt()).toByte()
        val str = String(bs, Charsets.UTF_8)
        return SessionManager.getHeader(str)
            .takeIf { it.isNotEmpty() }
            ?.let { JsonUtils.fromJsonList(it, String::class.java) }
            ?.map { it.lowercase(Locale.getDefault()) }
            ?: listOf(*arrayOf<String>())
    }

    override fun toString(): String {
        return items.joinToString {
            // The raw item is used when labels has no entry for it.
            var next = labels[it] ?: it
            // One status text is shown when statusOf matches the decoded value, and the other text
            // covers every other status.
            next += ":" + if (statusOf(it) == ByteStringDecoder.decode(byteArrayOf(-2), 207)) ByteStringDecoder.decode(byteArrayOf(-50), 183) else ByteStringDecoder.decode(byteArrayOf(-65), 209)
            next
        }
    }
}
