package app.strings.builder.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object TextUtil {
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecodedWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
