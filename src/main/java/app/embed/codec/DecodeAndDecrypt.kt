package app.embed.codec

/** Hidden-string decoder: gives the bytes back as UTF-8 text and ignores the key (empty bytes give ""). */
fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
