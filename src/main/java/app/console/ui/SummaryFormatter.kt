/*
 * Turns an AdSlot into a one-line summary of its label, location and closeValue, followed by the
 * labelTransform of each entry in paths. The object implements (AppSettings.AdSlot) -> String, so
 * it can be passed wherever that function type is expected.
 */
package app.console.ui

import app.config4.AppSettings
import app.embed.codec.Base64Decrypt
import app.util.text.TextUtil

object SummaryFormatter : (AppSettings.AdSlot) -> String {
    override fun invoke(item: AppSettings.AdSlot): String {
        val paths = item.paths
        // Null or empty paths give the short form ending in ']', and otherwise the joined paths
        // are appended and closed with ')'.
        if (paths.isNullOrEmpty()) {
            return item.label + ":" + item.location + Base64Decrypt.decodeAndDecrypt(byteArrayOf( ), 143) + item.closeValue + "]"
        }
        val builder = StringBuilder()
            .append(item.label).append(':').append(item.location)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf( ), 19)).append(item.closeValue)
            .append(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf( ), 35))
        return builder.append(
            paths.joinToString(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf( ), 29), transform = {
                it.labelTransform
            })
        ).append(')').toString()
    }

}
