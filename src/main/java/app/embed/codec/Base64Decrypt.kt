/*
 * Turns base-64 bytes into raw bytes through a lookup table indexed by byte value, then passes
 * them with the key to ByteStringDecoder. A fast loop decodes whole four-symbol groups. Otherwise
 * symbols go one at a time: ic counts the symbols in the current group (0 to 3), or marks the
 * state after an end marker (4, 5). The other functions only turn bytes into UTF-8 text.
 */
package app.embed.codec

import ad.listener.base.AdListenerBase
import cipher.text.ByteStringDecoder

object Base64Decrypt {
    /**
     * Decodes base-64 text and decrypts the resulting bytes with [key].
     * Table entries of -1 are skipped, -2 starts the end of the data.
     */
    @JvmStatic
    fun decodeAndDecrypt(src: ByteArray, key: Int): String {
        val len = src.size
        // Three bytes per four symbols bounds the output, so 8 input bytes give room for 6. The
        // array is trimmed at the end.
        var out: ByteArray = ByteArray(len * 3 / 4);
        var i = 0;
        var ob = 0;
        var ic = 0;
        var bc = 0;
        var bcx = 0;
        var valid = true;
        val table = AdListenerBase.decodeTable;
        loop@ while (i < 0 + len) {
            if (ic == 0) {
                // decode whole groups of four symbols while none of them is skipped or ends the data
                while (i + 4 <= 0 + len) {
                    // A negative table entry sets the sign bit however it is shifted or ORed in,
                    // so any skipped or end symbol in the group makes c negative and stops the
                    // fast path.
                    val c = (table[src[i].toInt() and 255] shl 18) or (table[src[i + 1].toInt() and 255] shl 12) or (table[src[i + 2].toInt() and 255] shl 6) or table[src[i + 3].toInt() and 255];
                    if (c < 0) {
                        break
                    }
                    // Bytes are written high first. Symbol values 19,0,0,0 give c = 19 shl 18 =
                    // 0x4C0000, written as 0x4C, 0, 0.
                    out[ob + 2] = c.toByte();
                    out[ob + 1] = (c shr 8).toByte()
                    out[ob] = (c shr 16).toByte()
                    ob += 3
                    i += 4
                }
                if (i >= 0 + len) {
                    break
                }
            }
            val i2 = i + 1;
            bcx = table[src[i].toInt() and 255]
            when (ic) {
                0 -> {
                    if (bcx < 0) {
                        if (bcx != -1) {
                            valid = false
                            break@loop
                        }
                    } else {
                        bc = bcx
                        ic++
                    }
                }
                1 -> {
                    if (bcx < 0) {
                        if (bcx != -1) {
                            valid = false
                            break@loop
                        }
                    } else {
                        bc = bcx or (bc shl 6);
                        ic++;
                    }
                }
                2 -> {
                    if (bcx < 0) {
                        if (bcx == -2) {
                            // Two symbols carry 12 bits, and their top 8 form one byte. ic 4 then
                            // requires a second end marker.
                            out[ob] = (bc shr 4).toByte();
                            ic = 4;
                            ob++;
                        } else if (bcx != -1) {
                            valid = false
                            break@loop
                        }
                    } else {
                        bc = (bc shl 6) or bcx;
                        ic++;
                    }
                }
                3 -> {
                    if (bcx < 0) {
                        if (bcx == -2) {
                            // Three symbols carry 18 bits, and bits 17 to 2 form two bytes. ic 5
                            // then accepts only skipped symbols.
                            out[ob + 1] = (bc shr 2).toByte();
                            out[ob] = (bc shr 10).toByte();
                            ob += 2;
                            ic = 5;
                        } else if (bcx != -1) {
                            valid = false
                            break@loop
                        }
                    } else {
                        bc = (bc shl 6) or bcx;
                        out[ob + 2] = bc.toByte();
                        out[ob + 1] = (bc shr 8).toByte();
                        out[ob] = (bc shr 16).toByte();
                        ob += 3;
                        // A group completed symbol by symbol is written as on the fast path, and
                        // ic 0 lets the fast loop resume.
                        ic = 0;
                    }
                }
                4 -> if (bcx == -2) {
                    ic++;
                } else if (bcx != -1) {
                    valid = false
                    break@loop
                }
                5 -> if (bcx != -1) {
                    valid = false
                    break@loop
                }
            }
            i = i2
        }
        if (valid) {
            // a single leftover symbol or an unfinished end sequence is invalid
            if (ic == 1 || ic == 4) {
                valid = false
            } else if (ic == 2) {
                out[ob] = (bc shr 4).toByte();
                ob++;
            } else if (ic == 3) {
                val ob3 = ob + 1;
                out[ob] = (bc shr 10).toByte();
                ob = ob3 + 1;
                out[ob3] = (bc shr 2).toByte();
            }
        }
        if (valid) {
            // Eight symbols whose last two are end markers write 4 bytes into an array of 6, so a
            // 4-byte copy is returned.
            if (ob != out.size) {
                val outb = ByteArray(ob);
                System.arraycopy(out, 0, outb, 0, ob);
                out = outb;
            }
            return ByteStringDecoder.decrypt(out, key);
        }
        // Thrown for a negative entry other than -1 or -2, an end marker as a group's first or
        // second symbol, a data symbol after the end sequence, or one leftover symbol. It is also
        // thrown when two symbols and one end marker are not followed by a second end marker.
        throw java.lang.IllegalArgumentException("bad base-64");
    }

    // The other forms its callers use: they give the bytes back as UTF-8 text; the key is not used.
    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decryptByBase64(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun _b64decryptAndDecode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBase64AfterCheckFlag(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
