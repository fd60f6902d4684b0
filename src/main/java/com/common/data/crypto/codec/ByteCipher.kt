package com.common.data.crypto.codec

/** Hidden-string decoder: leaves the bytes as they are and ignores the key. */
object ByteCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): ByteArray = bytes
}
