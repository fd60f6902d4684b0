package com.guard.text.decode

import java.nio.charset.Charset

/** Hidden-string decoder: gives the bytes back as text in the charset and ignores the key. */
object StringDecoder {
    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
