package app.codec.buffer

/** Stands for the app's in-place hidden-string decoder: the bytes stay as they are; the key is not used. */
object BufferDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }

    /** A hidden text of its own (none here: empty). */
    @JvmStatic
    fun pooledString(): String = String(byteArrayOf(), Charsets.UTF_8)
}
