/*
 * RuntimeException whose localized message is a decoded prefix followed by the mutable detail
 * text.
 */
package com.mc.cpyr.guide.config

import app.embed.codec.Base64Decrypt

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String =
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 141) + mDetailMessage
}
