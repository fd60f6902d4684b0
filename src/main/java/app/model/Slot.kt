/*
 * Pairs a count, defaulting to 100, with an optional MediaQueue payload.
 */
package app.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import text.cipher.ByteStringDecoder

data class Slot(
    var count: Int = 100,
    var payload: MediaQueue? = null
) {
    override fun toString(): String {
        // The count and payload text is built first, then passed to LogHelper.appendDecodedText to
        // finish.
        val keep = LogHelper.appendDecodedText(byteArrayOf(
            -60
        ), 237, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 179)).append(count).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 121)).append(payload))
        return keep.toString()
    }
}
