/*
 * Holds up to four tab entries that Gson fills from the JSON keys tab1 to tab4, and a tab missing
 * from the input stays null. Each TabItem carries a type and SDK identifiers as strings that
 * default to empty. Equality and hashing of TabItem look only at type, sdkType, sdkAppid and
 * sdkCode. Items that differ just in promoteId therefore count as equal and collapse into one in
 * sets or map keys.
 */
package app.config4

import app.embed.codec.Base64Decrypt
import com.google.gson.annotations.SerializedName
import textutil.bytecipher.ByteStringDecoder

/**
 * Tab配置
 */
class TabConfig {

    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 196)
            ByteStringDecoder.decode(byteArrayOf(), 234)
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 202)
            ByteStringDecoder.decode(byteArrayOf(), 116)
            ByteStringDecoder.decode(byteArrayOf(), 142)
        }
    }

    /**
     * tab1
     */
    @SerializedName("tab1")
    var tab1: TabItem? = null
        /**
         * The private setter stops other code from replacing a tab, and Gson writes the field
         * through reflection.
         */
        private set

    /**
     * tab2
     */
    @SerializedName("tab2")
    var tab2: TabItem? = null
        private set

    /**
     * tab3
     */
    @SerializedName("tab3")
    var tab3: TabItem? = null
        private set

    /**
     * tab4
     */
    @SerializedName("tab4")
    var tab4: TabItem? = null
        private set

    /**
     * Tab配置
     */
    class TabItem {

        /**
         * type
         */
        @SerializedName("type")
        var type: String = ""
            private set

        /**
         * sdkType
         */
        @SerializedName("sdkType")
        var sdkType: String = ""
            private set

        /**
         * sdkAppid
         */
        @SerializedName("sdkAppid")
        var sdkAppid: String = ""
            private set

        /**
         * sdkCode
         */
        @SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        /**
         * promoteid
         */
        @SerializedName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Two TabItems match when all four SDK fields are equal, and any other object falls back
         * to identity comparison.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem)
                type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            else super.equals(other)
        }

        /**
         * Hashes the same four fields that equality uses, folding each one in with the usual
         * multiplier 31, so equal items hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Interleaves decoded label pieces with all five field values, promoteId included, in
         * declaration order.
         */
        override fun toString(): String {
            return StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 181)).append(type)
                .append(ByteStringDecoder.decode(byteArrayOf(), 18)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 234)).append(sdkAppid)
                .append(ByteStringDecoder.decode(byteArrayOf(), 89)).append(sdkCode)
                .append(ByteStringDecoder.decode(byteArrayOf(), 80)).append(promoteId)
                .append(ByteStringDecoder.decode(byteArrayOf(), 157))
                .toString()
        }
    }
}
