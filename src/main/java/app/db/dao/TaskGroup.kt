/*
 * Holds a titled, keyed group of Command items whose list may be null; equality and hashing cover
 * all three values, and lists compare element by element.
 */
package app.db.dao

class TaskGroup(
    val title: String,
    val key: String,
    val items: List<Command>?
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TaskGroup && title == other.title && key == other.key && items == other.items)
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        // A null list adds 0, whereas an empty list's hash is 1 under the List contract, so the
        // two never count as equal.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 204))
            .append(title)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 143))
            .append(key)
            .append(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 197))
            .append(items)
        return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(byteArrayOf(27), 50, builder)
    }

}
