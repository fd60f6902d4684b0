/*
 * Wraps an operation's outcome as a numeric code, an optional message and an optional value of
 * type T.
 */
package app.model

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import text.cipher.ByteStringDecoder

data class Result2<T>(
    var code: Int,
    var message: String? = null,
    var value: T? = null
) {
    /**
     * Only code 0 counts as success; any other code, negative included, is failure.
     */
    fun isSuccess(): Boolean {
        return code == 0
    }

    override fun toString(): String {
        val keep = StringBuilder()
        keep
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 186))
            .append(code)
            .append(ByteStringDecoder.decode(byteArrayOf(), 73))
            .append(message)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 79))
        return LogHelper.appendValueAndClose(keep, value, ')')
    }

    companion object
}
