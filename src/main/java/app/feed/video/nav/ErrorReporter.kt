/*
 * Error consumer passed to the open-ad dialog. Each AdResult it receives is written to Logger2
 * under a fixed tag, after a prefix rebuilt from byte data and a decoded string.
 */
package app.feed.video.nav

import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.io.filter.Logger2
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object ErrorReporter: ValueConsumer<AdResult<AdEntry>> {

    override fun accept(errorMsg: AdResult<AdEntry>) {
        val logTag = o0Ooo00.oo00ooO0(byteArrayOf(), 54)
        val builder = StringBuilder()
        // Bytes are XOR-chained; undo from the end, then apply the seed to the first byte
        val prefix = byteArrayOf()
        for (i in 12 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (159 xor prefix[0].toInt()).toByte()
        // The AdResult is appended through its toString, so the logged text depends on how
        // AdResult renders itself.
        Logger2.log(logTag, builder.append(String(prefix, Charsets.UTF_8)).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 95)).append(errorMsg).toString())
    }
}
