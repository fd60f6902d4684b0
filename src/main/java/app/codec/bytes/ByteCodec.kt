package app.codec.bytes

/** Stands for the app's in-place hidden-string decoder: the bytes stay as they are; the key is not used. */
object ByteCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
