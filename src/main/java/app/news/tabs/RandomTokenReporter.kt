/*
 * Picks a random whole number from 1 to 10 inclusive, builds a message around it with TextUtil,
 * colours that number with SpanHelper and stores the result as the path of the presenter's model,
 * always returning true.
 */
package app.news.tabs

import android.graphics.Color
import app.strings.builder.text.TextUtil
import app.strings.decode.core.text.StringDecoder
import app.core.ui.widget.text.span.SpanHelper
import kotlin.random.Random

class RandomTokenReporter(private val presenter: UninstallPopup) : suspend (Any?) -> Boolean {

    override suspend fun invoke(scope: Any?): Boolean {
        val dailyUninstall = (1..10).random(Random.Default).toString()
        val builder = StringBuilder()
        TextUtil.appendDecodedWithSuffix(byteArrayOf(), 78, builder, dailyUninstall)
        val resultText = TextUtil.appendDecodedText(byteArrayOf(), 55, builder)

        val formattedMessage =
            SpanHelper.create(resultText, arrayOf(dailyUninstall), Color.parseColor(StringDecoder.decode(byteArrayOf(), 102)))

        presenter.getModel().path = formattedMessage
        return true
    }
}
