/*
 * Each call picks a random count, builds a decoded message around it, and writes a name and that
 * message, with the count highlighted, onto the host's panel.
 */
package app.news.tabs

import android.graphics.Color
import app.log.util.LogFormat
import app.core.ui.widget.text.span.SpanHelper
import app.util.text.TextUtil
import kotlin.random.Random

class RandomTextUpdateLambda(private val host: AdConfigRoot) {
    operator fun invoke() {
        // IntRange is inclusive, so r is any value from 1 through 10.
        val r = IntRange(1, 10).random(Random.Default)
        val countText = LogFormat.appendDecoded(byteArrayOf(), 64, StringBuilder().append(r))
        val builder = StringBuilder()
        LogFormat.appendDecodedWith(byteArrayOf(), 98, builder, countText)
        val message = LogFormat.appendDecoded(byteArrayOf(), 73, builder)
        host.panel().name = TextUtil.decode(byteArrayOf(), 49)
        // the random count is highlighted inside the message
        host.panel().path = (SpanHelper.create(message, arrayOf(countText), Color.parseColor(TextUtil.decode(byteArrayOf(), 194))))
    }
}
