/*
 * Holds one report that Gson fills from the JSON keys atCtr, atTime and reportCtr, with decoded
 * defaults when it is built from Kotlin. Each boolean check compares one private string field with
 * a fixed decoded value, while equals, hashCode and toString all cover the same three fields.
 */
package app.config.online

import app.embed.codec.Base64Decrypt
import app.embed.text.TextDecoder
import app.text.util.TextUtil
import com.google.gson.annotations.SerializedName

class ReportInfo(
    @SerializedName("atCtr")
    private val atCtr: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 21),
    @SerializedName("atTime")
    val atTime: Long = 0,
    @SerializedName("reportCtr")
    private val reportCtr: String = TextUtil.decode(byteArrayOf(), 188),
) {

    fun hasAtCtr(): Boolean {
        // The reference text is decoded again on every call before the string comparison.
        return atCtr == TextUtil.decode(byteArrayOf(), 174)
    }

    /** The connect time-out in seconds that the active report gives (its atTime). */
    fun currentConnectTimeout(): Long = atTime

    fun hasReportCtr(): Boolean {
        return reportCtr == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 198)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportInfo) return false
        // Compares the same three fields that hashCode combines, so equal reports hash alike.
        return atCtr == other.atCtr && atTime == other.atTime && reportCtr == other.reportCtr
    }

    override fun hashCode(): Int {
        // Gson may leave the string fields null despite their declared types
        var result = atCtr?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCtr?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 29))
            .append(atCtr)
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 7))
            .append(atTime)
            .append(TextUtil.decode(byteArrayOf(), 67))
            .append(reportCtr)
        return TextDecoder.appendDecodedText(byteArrayOf(55), 30, builder)
    }

}
