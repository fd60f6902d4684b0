/*
 * Wraps an ordered list of AdKey values and looks keys up by one chosen field; equality and
 * hashing delegate to the list, so order matters.
 */
package ad.source.config

import TextUtil.ByteCipher.ByteStringDecoder

/**
 * 广告键的列表
 */
class AdItemList(val list: List<AdKey>) {

    /**
     * Field 0 compares name, 1 type, 2 tag, and any other number falls back to name; the first
     * match in list order wins, and null comes back when nothing matches.
     */
    fun findItem(key: String, field: Int): AdKey? {
        return list.firstOrNull { adKey ->
            val check = when (field) {
                0 -> adKey.name
                1 -> adKey.type
                2 -> adKey.tag
                else -> adKey.name
            }
            check == key
        }
    }

    fun matchesType(key: AdKey?): Boolean {
        return key?.type == ByteStringDecoder.decode(byteArrayOf(), 64)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItemList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 37) + list + ")"
    }
}
