package app.embed.codec

import java.nio.charset.Charset

/** Stands for the app's hidden-string decoder: gives the bytes back as text in [charset]; the key is not used. */
object KeyedDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
