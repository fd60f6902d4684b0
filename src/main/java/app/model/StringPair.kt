/*
 * Holds a string key and value; key is reassignable, value fixed after construction.
 */
package app.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import text.cipher.ByteStringDecoder

data class StringPair(
    var key: String = "",
    val value: String = ""
) {
    override fun toString(): String {
        // The builder gets key and value first, then LogHelper.appendDecodedValue finishes it.
        val keep = LogHelper.appendDecodedValue(byteArrayOf(), 200, StringBuilder().append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 167)).append(key).append(ByteStringDecoder.decode(byteArrayOf(), 174)).append(value))
        return keep.toString()
    }
}
