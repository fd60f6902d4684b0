package app.text.codec

import java.nio.charset.Charset

/** Stands for the app's hidden-string decoder: gives the bytes back as text in [charset]; the key is not used. */
object TextDecoder {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
