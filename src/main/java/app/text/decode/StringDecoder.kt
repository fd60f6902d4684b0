/*
 * Turns byte arrays into UTF-8 text. Each numbered decodeText method starts from its own byte
 * array and passes it with its own key through xorDecode, which reverses a chained XOR in place
 * and hands back the same array, then reads the bytes as UTF-8. decode and decodeString read their
 * bytes directly and ignore the key, decodeInPlace leaves its array as it is, and the other
 * helpers read fixed arrays without xorDecode. Every member is static and the object holds no
 * state, so calls may come in any order.
 */
package app.text.decode

import kotlin.experimental.xor

object StringDecoder {
    /** A hidden cipher algorithm's name, read from bytes that are not in the sources (empty). */
    @JvmStatic
    fun algorithmName(): String = String(byteArrayOf(), Charsets.UTF_8)

    /**
     * Reassigning decoded to the result of xorDecode keeps the same array, since xorDecode returns
     * its argument; the key 249 affects only the first byte, and every later byte depends only on
     * itself and the byte before it.
     */
    @JvmStatic
    fun decodeText1(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 249)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText2(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 2)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText3(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 126)
        return String(decoded, Charsets.UTF_8)
    }

    /**
     * Key and bytes match decodeText1, so both return equal strings.
     */
    @JvmStatic
    fun decodeText4(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 249)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText5(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 158)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText6(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 246)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText7(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 123)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText8(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 131)
        return String(decoded, Charsets.UTF_8)
    }

    // Undoes a chained XOR in place: each byte with the one before it, the first with the key.
    @JvmStatic
    fun xorDecode(data: ByteArray, key: Int): ByteArray {
        // Runs from the last index down to 1 so each byte is XORed with the still-encoded byte
        // before it; a forward loop would mix in bytes already decoded.
        for (i in data.size - 1 downTo 1) {
            data[i] = (data[i] xor data[i - 1]).toByte()
        }
        // key.toByte() keeps the low eight bits, so 249 becomes -7 with the same bit pattern.
        // Example: data [1, 3] and key 5: the loop sets index 1 to 3 xor 1 = 2, then index 0
        // becomes 5 xor 1 = 4, giving [4, 2]. Index 0 is read without a size check, so data must
        // hold at least one byte.
        data[0] = (key.toByte() xor data[0]).toByte()
        return data
    }

    @JvmStatic
    fun decodeText9(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 173)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText10(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 148)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText11(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 251)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText12(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 43)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText13(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 116)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText14(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 100)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText15(): String {
        var decoded = byteArrayOf()
        // Key 255 flips every bit of the first byte, since its low eight bits are all ones.
        decoded = xorDecode(decoded, 255)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText16(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 179)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText17(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 6)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText18(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 33)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText19(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 54)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText20(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 52)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText21(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 90)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText22(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 96)
        return String(decoded, Charsets.UTF_8)
    }

    /**
     * Key and bytes match decodeText5, so both return equal strings.
     */
    @JvmStatic
    fun decodeText23(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 158)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText24(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 112)
        return String(decoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeText25(): String {
        var decoded = byteArrayOf()
        decoded = xorDecode(decoded, 44)
        return String(decoded, Charsets.UTF_8)
    }

    // The forms its other callers use: they give the bytes back as UTF-8 text; the key is not used.
    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = String(data, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(data: ByteArray, key: Int): String = String(data, Charsets.UTF_8)

    /**
     * The body is empty, so the array comes back exactly as passed and the key is ignored.
     */
    @JvmStatic
    fun decodeInPlace(data: ByteArray, key: Int) {
    }

    /**
     * Reads a fixed array directly, with no key and no xorDecode step.
     */
    @JvmStatic
    fun readString(): String = String(byteArrayOf(), Charsets.UTF_8)

    // Hidden event names of their own (none here: empty).
    @JvmStatic
    fun clickEventName(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun clickReportName(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun clickCountName(): String = String(byteArrayOf(), Charsets.UTF_8)
}
