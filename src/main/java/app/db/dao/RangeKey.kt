/*
 * Identifies a range by its offset and index; equality and hashing use only those two, so
 * pendingIndex, which starts null, can change freely.
 */
package app.db.dao

class RangeKey(@JvmField val offset: Long, @JvmField val index: Int) {
    @JvmField var pendingIndex: Int? = null

    override fun equals(other: Any?): Boolean =
        this === other || (other is RangeKey && offset == other.offset && index == other.index)

    /**
     * Offset 2 and index 3, for example, give 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int = offset.hashCode() * 31 + index.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 151))
            .append(offset)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 33))
            .append(index)
        return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 104, builder)
    }
}
