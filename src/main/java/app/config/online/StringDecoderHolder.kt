/*
 * Its sole behaviour is decoding three byte arrays on first access, discarding each result.
 */
package app.config.online

import guard.strings.ByteStringDecoder

internal object StringDecoderHolder {
    init {
        ByteStringDecoder.decode(byteArrayOf(67, 114), 45)
        ByteStringDecoder.decode(byteArrayOf(), 138)
        ByteStringDecoder.decode(byteArrayOf(72, 121), 56)
    }
}
