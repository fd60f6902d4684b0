/*
 * Holds the storage key names that ABMatchManager reads and writes, built once when the object is
 * first accessed.
 */
package app.abtest.match

import app.embed.codec.Base64Decrypt

object AbKeys {
    val enabledKey: String
    val lastCheckKey: String
    val overrideKey: String

    init {
        val unusedBytes = byteArrayOf();

        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte();
        }
        if (unusedBytes.isNotEmpty()) unusedBytes[0] = (unusedBytes[0].toInt() xor 199).toByte(); // hidden bytes: not in the sources
        String(unusedBytes, Charsets.UTF_8);

        val orgBytes = byteArrayOf();

        val fixByte = 93;
        // Same reverse xor pass as ABMatchManager.logPrefix, but with a different fixed value for
        // the first byte.
        for (i in orgBytes.size - 1 downTo 1) {
            orgBytes[i] = (orgBytes[i].toInt() xor orgBytes[i - 1].toInt()).toByte();
        }
        if (orgBytes.isNotEmpty()) orgBytes[0] = (orgBytes[0].toInt() xor fixByte).toByte();

        enabledKey = String(orgBytes, Charsets.UTF_8);

        // The other two keys come from the shared decoder, each with its own numeric argument.
        lastCheckKey = Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(),
            89
        );
        overrideKey = Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(),
            159
        );
    }
}
