/*
 * A value object for one key-value row. It holds a text slot, an int slot, a long slot and
 * creation and update times. The key is fixed, while the other fields are mutable so KvDao.save
 * can stamp timestamps in place.
 */
package app.cache.dao

class KvEntity(
    @JvmField val key: String,
    @JvmField var text: String? = null,
    @JvmField var int1: Int = 0,
    @JvmField var int2: Long = 0,
    @JvmField var createdAt: Long = 0,
    @JvmField var updatedAt: Long = 0
) {
    override fun toString(): String {
        return "KvEntity(key=$key, text=$text, int1=$int1, int2=$int2, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

    /**
     * Compares every field, so two saves of one key that differ only in timestamps are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KvEntity) return false
        return key == other.key &&
                text == other.text &&
                int1 == other.int1 &&
                int2 == other.int2 &&
                createdAt == other.createdAt &&
                updatedAt == other.updatedAt
    }

    /**
     * Combines the same fields as equals with a 31 multiplier, so mutating any field changes the
     * hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + int1
        result = 31 * result + int2.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

}
