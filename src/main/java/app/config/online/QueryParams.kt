/*
 * Holds a flag constant and builds a one-entry parameter map whose key is decoded on each call.
 */
package app.config.online

import app.embed.codec.decodeAndDecrypt
import guard.strings.ByteStringDecoder

internal object QueryParams {
    
    /**
     * As a const, references are inlined, so reading it does not initialise the object or run its
     * init block.
     */
    const val DEFAULT_FLAG = 0

    /**
     * These decode calls run once, on first use of the object, and their results are discarded.
     */
    init {
        decodeAndDecrypt(byteArrayOf(), 19)
        decodeAndDecrypt(byteArrayOf(), 169)
        decodeAndDecrypt(byteArrayOf(), 98)
        decodeAndDecrypt(byteArrayOf(), 173)
        decodeAndDecrypt(byteArrayOf(), 36)
        ByteStringDecoder.decode(byteArrayOf(), 135)
        ByteStringDecoder.decode(byteArrayOf(), 57)
    }
    
    /**
     * 构建payload参数
     * @param payload 请求数据
     */
    fun buildParams(payload: String): Map<String, String> {
        // The map has exactly one entry, from the decoded key to the given payload.
        val payloadKey = decodeAndDecrypt(byteArrayOf(), 187)
        return mapOf(payloadKey to payload)
    }
}
