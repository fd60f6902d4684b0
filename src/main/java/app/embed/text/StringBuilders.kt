package app.embed.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object StringBuilders {
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun startWith(first: Char): StringBuilder = StringBuilder().append(first)

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
