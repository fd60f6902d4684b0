/*
 * Object whose initializer runs two decode calls on first access.
 */
package app.config.online

object ConfigDefaults {
    init {
        TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(10, 59), 123)
        TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 159)
    }
}
