/*
 * Identifies an ad by name, type and tag; two keys are equal only when all three strings match,
 * which AdItemList's list equality relies on.
 */
package ad.source.config

import ad.strings.StringCipher
import TextUtil.ByteCipher.ByteStringDecoder

/**
 * 广告信息的唯一键
 */
class AdKey(val name: String, val type: String, val tag: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdKey) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with multiplier 31 in name, type, tag order; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 218) + name +
                StringCipher.decode(byteArrayOf(), 96) + type +
                ByteStringDecoder.decode(byteArrayOf(), 243) + tag +
                ")"
    }
}
