/*
 * Holds one enabled flag. toString joins a decoded prefix, the flag value and a suffix that
 * LogHelper adds.
 */
package app.gallery.flag

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper

data class Toggle(val enabled: Boolean) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 108))
            .append(this.enabled)
        return LogHelper.appendDecodedSuffix(byteArrayOf(-114), 167, builder)
    }
}
