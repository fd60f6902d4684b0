/*
 * Holds SDK-related string settings read from JSON by key. All of them default to empty strings
 * except four news fields, whose defaults are decoded strings. Callers read the raw strings
 * through properties with private setters, except sdkType. The news fields are read only through
 * getters that parse them as integers with fixed fallbacks. Two predicates compare sdkType with
 * decoded reference values, and toString prints sdkType, appId and the news fields.
 */
package app.config4

import app.embed.codec.Base64Decrypt
import app.json.mapping.annotation.SerializedName

class SdkSettings {

    @AltSerializedName("s1")
    var sourceOne: String = ""
        private set

    @AltSerializedName("t1")
    var tertiaryOne: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @SerializedName("appkey")
    var appKey: String = ""
        private set

    /**
     * Unlike the other properties here, sdkType has a public setter, so the two sdkType predicates
     * can change result after it is written.
     */
    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set
    fun isSdkTypeEqual(): Boolean {
        return this.sdkType == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 26)
    }

    fun isAlternateSdkType(): Boolean {
        return this.sdkType == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 62)
    }

    @SerializedName("appid")
    var appId: String = ""
        private set

    @SerializedName("code")
    var code: String = ""
        private set

    @SerializedName("useNewsAd")
    private var useNewsAd: String = TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 164)
    fun isUseNewsAd(): Boolean {
        // Non-numeric text falls back to 0, so only a value that parses to 1, such as "1" or "01",
        // returns true.
        return (this.useNewsAd.toIntOrNull() ?: 0) == 1
    }

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245)
    fun getNewsFirstAd(): Int {
        // An unparsable value such as "" or "x" yields 1; zero or negative numbers are returned as
        // parsed.
        return newsFirstAd.toIntOrNull() ?: 1
    }

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41)
    fun getNewsAdInterval(): Int {
        // Falls back to 3 when the text does not parse as an Int, which includes numbers beyond
        // the Int range.
        return newsAdInterval.toIntOrNull() ?: 3
    }

    @SerializedName("newsFont")
    private var newsFont: String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 159)
    fun getNewsFont(): Int {
        // Falls back to 1 when the text does not parse as an Int.
        return newsFont.toIntOrNull() ?: 1
    }

    override fun toString(): String {
        // Only six fields appear in the output, and the result ends with ']'.
        return TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 131) + sdkType +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 29) + appId +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 242) + useNewsAd +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 139) + newsFirstAd +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 19) + newsAdInterval +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 60) + newsFont + ']'
    }

    companion object {
        // Decoded once when the class is initialized; the results are not kept.
        init {
            TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 205)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 32)
            TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 65)
        }
    }
}
