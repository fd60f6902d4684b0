package app.embed.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
    builder.append(String(bytes, Charsets.UTF_8)).append(value)

fun appendDecodedWithText(bytes: ByteArray, key: Int, builder: StringBuilder, text: Any?): StringBuilder =
    builder.append(String(bytes, Charsets.UTF_8)).append(text)

fun appendStringChar(builder: StringBuilder, text: String?, end: Char): StringBuilder = builder.append(text).append(end)
