/*
 * Maps a Source to a notice event by its ordinal: ordinals 1 and 6 each send their own notice, and
 * every other value is ignored. MoneyTaskClickListener passes it to ModelState.observeSource.
 */
package app.dialog.click

import app.embed.codec.strings.decode.MagicStringDecoder
import app.debug.cache.EventDispatcher
import com.mc.cpyr.lib_common.utils.Source

val SourceEventHandler: (Source) -> Unit = { source ->
    when (source.ordinal) {
        1 -> EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 102))
        6 -> EventDispatcher.onNotice(MagicStringDecoder.decode(byteArrayOf(), 15))
    }
}
