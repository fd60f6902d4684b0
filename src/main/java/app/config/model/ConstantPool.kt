/*
 * Runs a fixed sequence of twenty decode calls, eight on StringDecoder and twelve on TextDecoder,
 * when the companion object is first initialized; every result is discarded, so only the decoders'
 * side effects matter.
 */
package app.config.model

import app.text.decode.StringDecoder
import codec.text.TextDecoder

@Suppress("unused")
class ConstantPool {

    /**
     * Kotlin runs this init block once, on first load of the companion, so the calls below happen
     * in this order before any companion access.
     */
    companion object {
        // 类加载时执行的解码调用
        init {
            StringDecoder.decode(byteArrayOf(), 221)
            TextDecoder.decode(byteArrayOf(), 120)
            TextDecoder.decode(byteArrayOf(), 227)
            TextDecoder.decode(byteArrayOf(), 185)
            TextDecoder.decode(byteArrayOf(), 59)
            TextDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 151)
            StringDecoder.decode(byteArrayOf(), 244)
            StringDecoder.decode(byteArrayOf(), 89)
            StringDecoder.decode(byteArrayOf(), 211)
            StringDecoder.decode(byteArrayOf(), 10)
            TextDecoder.decode(byteArrayOf(), 217)
            TextDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 161)
            TextDecoder.decode(byteArrayOf(), 96)
            TextDecoder.decode(byteArrayOf(), 5)
            StringDecoder.decode(byteArrayOf(), 78)
            TextDecoder.decode(byteArrayOf(), 189)
            TextDecoder.decode(byteArrayOf(), 225)
            TextDecoder.decode(byteArrayOf(), 223)
        }
    }
}
