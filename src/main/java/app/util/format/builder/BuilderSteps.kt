package app.util.format.builder

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()

fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes, Charsets.UTF_8)).toString()
