/*
 * Groups five nullable record lists and a version number, with equality and hashing over all six
 * properties and a string form built from decoded labels. The lists are var, so reassigning one
 * changes the bundle's hash while it sits in a hash set or is used as a map key.
 */
package app.model.media

import app.ads.placement.DefaultParcelable
import app.ads.placement.SimpleParcelable
import app.ads.placement.UpdateRecord
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper

class SectionBundle(
    var primaryItems: List<UpdateRecord>?,
    var leftEntries: List<DefaultParcelable>?,
    var rightEntries: List<DefaultParcelable>?,
    var secondaryItems: List<UpdateRecord>?,
    var sections: List<SimpleParcelable>?,
    val version: Int
) {

    override fun toString(): String {
        // Each property's own toString is placed after a label that is decoded on every call, so
        // each string build makes several decode calls.
        val builder = StringBuilder("${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 20)}$primaryItems" +
                "${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 210)}$leftEntries${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 40)}$rightEntries" +
                "${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 19)}$secondaryItems${TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 201)}" +
                "$sections${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 229)}$version")
        // The builder is passed to LogHelper.appendDecodedText, and that call's return value
        // becomes the string.
        return LogHelper.appendDecodedText(byteArrayOf(-30), 203, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionBundle) return false

        // List equality compares elements, so different list instances with equal contents match.
        // Two null lists match, but a null list and an empty list do not.
        if (primaryItems != other.primaryItems) return false
        if (leftEntries != other.leftEntries) return false
        if (rightEntries != other.rightEntries) return false
        if (secondaryItems != other.secondaryItems) return false
        if (sections != other.sections) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list adds 0, which is consistent with equals treating two nulls as equal; version
        // is added directly because it is already an Int.
        var result = primaryItems?.hashCode() ?: 0
        result = 31 * result + (leftEntries?.hashCode() ?: 0)
        result = 31 * result + (rightEntries?.hashCode() ?: 0)
        result = 31 * result + (secondaryItems?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + version
        return result
    }
}
