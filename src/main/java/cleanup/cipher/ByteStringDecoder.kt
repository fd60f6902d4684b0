package cleanup.cipher

/** The hidden-string decoder its callers name: gives the bytes back as UTF-8 text; the key is not used. */
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
