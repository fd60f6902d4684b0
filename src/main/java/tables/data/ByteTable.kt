package tables.data

/** The hex digits, for writing bytes as text. */
object ByteTable {
    @JvmField
    val bytes = "0123456789abcdef".toCharArray()
}
