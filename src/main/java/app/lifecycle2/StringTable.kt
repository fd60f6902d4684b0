/*
 * Maps four decoded keys to decoded values in one shared table, and lookup returns the mapped
 * value or the key unchanged.
 */
package app.lifecycle2

import app.embed.codec.Base64Decrypt
import shared.text.ByteStringDecoder

object StringTable {

    /**
     * If two decoded keys were equal, hashMapOf would keep the later pair.
     */
    val mappings: java.util.HashMap<String, String> = hashMapOf(
        ByteStringDecoder.decode(byteArrayOf(), 80) to ByteStringDecoder.decode(byteArrayOf(), 31),
        ByteStringDecoder.decode(byteArrayOf(), 137) to Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 198),
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174) to Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 107),
        ByteStringDecoder.decode(byteArrayOf(), 40) to ByteStringDecoder.decode(byteArrayOf(), 66)
    )

    // Falls back to the key itself when it has no mapping.
    fun lookup(key: String): String {
        return mappings[key] ?: key
    }
}
