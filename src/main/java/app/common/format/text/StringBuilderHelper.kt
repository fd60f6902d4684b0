package app.common.format.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object StringBuilderHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
