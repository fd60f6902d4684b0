package app.embed.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object ApplicationManager {
    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun newBuilderOf(start: String?): StringBuilder = StringBuilder().append(start)
}
