/*
 * Holds fifteen nullable string settings read from JSON by key, exposes a few as read-only
 * properties, and checks ten of them through is...Valid methods that compare a field with a
 * decoded reference string. Each check handles missing values its own way: some treat null as
 * valid, some fold an empty string into null first, and some compare the raw field. equals and
 * hashCode cover all fifteen fields in the same order, while toString prints only ten of them.
 */
package app.config4

import app.embed.codec.Base64Decrypt
import app.json.mapping.annotation.SerializedName

class AppConfig {

    @SerializedName("csy")
    private var csy: String? = null

    /**
     * yxSlot can be read from anywhere but only assigned inside the class.
     */
    @SerializedName("yx")
    var yxSlot: String? = null
        private set

    fun isCsyValid(): Boolean {
        // An empty csy is turned into null before the ==, so an empty value and a missing one give
        // the same result.
        return (if (null == csy || csy!!.isEmpty()) null else csy) == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 105)
    }

    /** A missing or empty value counts as valid. */
    fun isYxValid(): Boolean {
        val yx = if (null == this.yxSlot || this.yxSlot!!.isEmpty()) null else this.yxSlot
        // Only a non-empty value reaches the comparison; for example yxSlot = "" returns true
        // without decoding anything.
        return if (yx != null) yx == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 225) else true
    }

    @SerializedName("wd")
    private var wallDisplay: String? = null

    @AltSerializedName("n1")
    var placementThree: String? = null
        private set

    @SerializedName("r_enable")
    private var rewardEnable: String? = null

    fun isRewardEnableValid(): Boolean {
        // Only null short-circuits here: unlike isYxValid, an empty string is still compared and
        // passes only if it equals the decoded value.
        if (null == rewardEnable) {
            return true
        }
        return rewardEnable == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 99)
    }

    @SerializedName("ggl")
    private var ggl: String? = null

    fun isGglValid(): Boolean {
        // There is no null or empty case here: Kotlin == on nullable strings compares the raw
        // field directly and does not throw on null.
        return ggl == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 210)
    }

    @SerializedName("phone")
    private var phone: String? = null

    fun isPhoneValid(): Boolean {
        return phone == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 56)
    }

    @SerializedName("ccy")
    private var ccy: String? = null

    fun isCcyValid(): Boolean {
        return ccy == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 153)
    }

    @SerializedName("tool")
    var tool: String? = null
        private set

    @AltSerializedName("o1")
    private var placementTwo: String? = null

    @SerializedName("r_report")
    private var rewardReport: String? = null

    fun isRewardReportValid(): Boolean {
        // An empty value is folded into null before comparing, as in isCsyValid.
        return (if (null == rewardReport || rewardReport!!.isEmpty()) null else rewardReport) == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 140)
    }

    @SerializedName("r_enable2")
    private var rewardEnableTwo: String? = null

    fun isRewardEnableTwoValid(): Boolean {
        // Same rule as isRewardEnableValid: null is valid, while an empty string is compared.
        if (null == rewardEnableTwo) {
            return true
        }
        return rewardEnableTwo == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126)
    }

    @SerializedName("c_enable")
    private var cEnable: String? = null

    @AltSerializedName("p1")
    private var placementOne: String? = null

    fun isPlacementOneValid(): Boolean {
        return placementOne == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 122)
    }

    @SerializedName("lottery")
    private var lottery: String? = null

    fun isLotteryValid(): Boolean {
        return lottery == TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 61)
    }

    override fun toString(): String {
        // Joins decoded labels with ten field values, and string concatenation renders a null
        // field as the text null. wallDisplay, the three reward fields and cEnable are left out.
        return Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126) + tool +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 200) + placementThree +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 29) + placementTwo +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 240) + phone +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 153) + lottery +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 105) + ggl +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 76) + ccy +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 150) + yxSlot +
                TextUtil.ByteCipher.ByteStringDecoder.decodeString(byteArrayOf(), 133) + placementOne +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 213) + csy
    }

    override fun equals(other: Any?): Boolean {
        // An identical reference falls through to the final true; any other object that is not an
        // AppConfig, including null, returns false.
        if (this !== other) {
            if (other is AppConfig) {
                // All fifteen fields must match. A field added to the class has to be added here
                // and in hashCode together, so that equal objects keep equal hashes.
                if (tool == other.tool
                        && placementThree == other.placementThree
                        && placementTwo == other.placementTwo
                        && phone == other.phone
                        && ggl == other.ggl
                        && ccy == other.ccy
                        && wallDisplay == other.wallDisplay
                        && lottery == other.lottery
                        && yxSlot == other.yxSlot
                        && placementOne == other.placementOne
                        && csy == other.csy
                        && rewardEnable == other.rewardEnable
                        && rewardEnableTwo == other.rewardEnableTwo
                        && rewardReport == other.rewardReport
                        && cEnable == other.cEnable) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold with null counted as 0, over the same fields as equals. For
        // example, tool = "a" (hash 97) with placementThree null gives 97 * 31 + 0 = 3007 after
        // the second step, and later steps wrap on Int overflow.
        var result = tool?.hashCode() ?: 0
        result = result * 31 + (placementThree?.hashCode() ?: 0)
        result = result * 31 + (placementTwo?.hashCode() ?: 0)
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + (ggl?.hashCode() ?: 0)
        result = result * 31 + (ccy?.hashCode() ?: 0)
        result = result * 31 + (wallDisplay?.hashCode() ?: 0)
        result = result * 31 + (lottery?.hashCode() ?: 0)
        result = result * 31 + (yxSlot?.hashCode() ?: 0)
        result = result * 31 + (placementOne?.hashCode() ?: 0)
        result = result * 31 + (csy?.hashCode() ?: 0)
        result = result * 31 + (rewardEnable?.hashCode() ?: 0)
        result = result * 31 + (rewardEnableTwo?.hashCode() ?: 0)
        result = result * 31 + (rewardReport?.hashCode() ?: 0)
        result = result * 31 + (cEnable?.hashCode() ?: 0)
        return result
    }
}
