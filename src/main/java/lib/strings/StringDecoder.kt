package lib.strings

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object StringDecoder {
    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
