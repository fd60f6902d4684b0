/*
 * Object whose initializer runs once, on first access to ConfigKeys, and makes four
 * decodeAndDecrypt calls with different integer arguments, keeping none of the results.
 */
package app.config.online

object ConfigKeys {
    init {
        AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 42)
        AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 96)
        AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199)
        AppResources.ByteArrayHelper.StringDecoder.StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41)
    }
}
