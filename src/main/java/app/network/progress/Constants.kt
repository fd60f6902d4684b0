/*
 * Runs two decodeAndDecrypt calls on empty byte arrays once, when the object is first initialized.
 */
package app.network.progress

import app.embed.codec.Base64Decrypt

object Constants {
    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 246)
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 31)
    }
}
