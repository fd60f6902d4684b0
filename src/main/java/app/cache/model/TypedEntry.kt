/*
 * Data holder for one typed key/value entry whose toString joins decoded labels with the three
 * fields.
 */
package app.cache.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import util.text.TextUtil

/**
 * 通用条目。
 */
data class TypedEntry(val type: Int, val key: String, val value: String) {
    override fun toString(): String {
        // Labels come from two decoders, and the field order is type, key, value.
        val builder = StringBuilder()
            .append(Base64Decrypt.decrypt(byteArrayOf(), 84))
            .append(type)
            .append(TextUtil.decode(byteArrayOf(), 144))
            .append(key)
            .append(Base64Decrypt.decrypt(byteArrayOf(), 235)).append(value)
        return LogHelper.build(byteArrayOf(), 35, builder)
    }
}
