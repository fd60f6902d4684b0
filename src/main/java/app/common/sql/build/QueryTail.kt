package app.common.sql.build

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object QueryTail {
    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)
}
