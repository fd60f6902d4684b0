package app.util.embed.codec.strings

/** Hidden text: the bytes are given back as UTF-8 text; the key is not used. */
fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
