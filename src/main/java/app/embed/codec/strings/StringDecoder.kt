package app.embed.codec.strings

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object StringDecoder {
    @JvmStatic
    fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    object Base64Decrypt {
        @JvmStatic
        fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
    }
}
