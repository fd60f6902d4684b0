/*
 * Holds links for each network type, read from JSON under Gson's SerializedName keys. Nothing in
 * the class writes the four properties: wifiUrl has a private setter and the other three are
 * private, so they hold whatever Gson's reflective field writes put there. Only wifiUrl can be
 * read by other code.
 */
package app.ads.placement

import app.embed.codec.Base64Decrypt
import app.embed.text.BuilderSuffix
import com.google.gson.annotations.SerializedName
import text.codec.TextDecoder

/**
 * 按网络类型区分的链接集合，字段名即 JSON key。
 */
class StreamUrls {
    /** Wi-Fi 网络下使用的链接 */
    @SerializedName("wifi_url")
    var wifiUrl: String? = null
        private set

    /** 4G 网络下使用的链接 */
    @SerializedName("4g_url")
    private var url4g: String? = null

    /** 5G 网络下使用的链接 */
    @SerializedName("5g_url")
    private var url5g: String? = null

    /** 3G 网络下使用的链接 */
    @SerializedName("3g_url")
    private var url3g: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamUrls) return false
        // All four links take part, and null matches null, so two instances parsed from JSON that
        // lacks every key compare equal.
        return wifiUrl == other.wifiUrl && url3g == other.url3g && url4g == other.url4g && url5g == other.url5g
    }

    override fun hashCode(): Int {
        // When all links are null the hash is 0, because each null adds 0 after the multiply.
        var result = wifiUrl?.hashCode() ?: 0
        result = 31 * result + (url3g?.hashCode() ?: 0)
        result = 31 * result + (url4g?.hashCode() ?: 0)
        result = 31 * result + (url5g?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 101)).append(wifiUrl)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 160)).append(url3g)
            .append(Base64Decrypt.decryptByBase64(byteArrayOf(), 229)).append(url4g)
            .append(TextDecoder.decode(byteArrayOf(), 8)).append(url5g)
        return BuilderSuffix.appendTailAndBuild(byteArrayOf(-83), 132, builder)
    }

    companion object
}
