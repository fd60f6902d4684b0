package app.embed.codec

/** Stands for the app's in-place hidden-string decoder: the bytes stay as they are; the key is not used. */
object ByteDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }

    /** A hidden text of its own (none here: empty). */
    @JvmStatic
    fun decodedText(): String = String(byteArrayOf(), Charsets.UTF_8)
}
