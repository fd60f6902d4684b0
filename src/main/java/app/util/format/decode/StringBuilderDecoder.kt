package app.util.format.decode

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object StringBuilderDecoder {
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)
}
