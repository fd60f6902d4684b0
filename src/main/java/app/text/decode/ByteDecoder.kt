package app.text.decode

/** Stands for the app's in-place hidden-string decoder: the bytes stay as they are; the key is not used. */
object ByteDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}
