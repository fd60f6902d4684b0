/*
 * Builds one log line from two decoded text pieces, the given index and a closing bracket, and
 * writes it through a primary session instance.
 */
package app.chat.history

import app.embed.codec.Base64Decrypt
import app.lockscreen.ui.SessionFactory

internal object IndexLabelFormatter : (Int) -> Unit {
    override fun invoke(index: Int) {
        val contextProvider = SessionFactory.createPrimaryInstance()
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // The loop runs from the last byte downward, so each byte is XORed with its predecessor
        // before that predecessor changes.
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 248).toByte()
        contextProvider.log(builder.append(String(bytes, Charsets.UTF_8))
            .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 212))
            .append(index).append(']')
            .toString())
    }
}
