package app.config.online

import app.embed.codec.Base64Decrypt

/** Holds the key that the device-info encryptor uses (as key and IV); it is a hidden string. */
object AdInfo {
    @JvmField
    val getAdSlotId: String = Base64Decrypt.decode(byteArrayOf(), 0)
}
