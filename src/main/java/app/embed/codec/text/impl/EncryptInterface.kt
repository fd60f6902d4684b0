package app.embed.codec.text.impl

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object EncryptInterface {
    @JvmStatic
    fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
