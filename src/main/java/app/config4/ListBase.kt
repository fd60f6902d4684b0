/*
 * Supplies SelectionStatusMap with its items, taken from a session header that holds a JSON list
 * of strings. The init block runs buildStatusMap once for each new instance.
 */
package app.config4

import app.config.online.SessionManager
import app.embed.codec.Base64Decrypt
import common.json.util.JsonUtils
import java.util.Locale

class ListBase : SelectionStatusMap() {
    init {
        buildStatusMap()
    }

    override fun getSelectedItems(): List<String> {
        // An empty header, or a parse that gives null, yields an empty list; otherwise each
        // element is lowercased in the default locale.
        return SessionManager.getHeader(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 206)).takeIf { it.isNotEmpty() }?.let { JsonUtils.fromJsonList(it, String::class.java) }?.map { it.lowercase(Locale.getDefault()) }
            ?: listOf(*arrayOf<String>())
    }
}
