package app.text.cipher

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
