/*
 * Renders each Snapshot into three labels on the phrase screen: a question count from
 * checkpoint.revision, an attempt count from window.size minus window.hits, and remaining chances
 * as five minus window.errors. Each label is built from decoded text pieces plus the number. The
 * number is then coloured and bolded with spans when the decoded colour is not transparent. The
 * remaining-chance value is also stored on the fragment's remainingChances, including zero or
 * negative results.
 */
package phrase.ui.observer

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import app.module.feature.phrase.layout.PhraseLayoutHolder
import app.metrics.model.Snapshot
import app.util.codec.text.impl.TextDecoder
import app.log.util.LogHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.codec.StringDecoder
import androidx.lifecycle.Observer

class PhraseCountObserver<T>(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: a value that is not a Snapshot throws ClassCastException here, before
        // any view is touched.
        val data = value as Snapshot
        val checkpoint = data.checkpoint
        val window = data.window
        val layoutHolder = fragment.layoutHolder() as PhraseLayoutHolder

        run {
            val questionCount = checkpoint.revision.toString()
            val quesCount = LogHelper.newBuilderAfterDecode(byteArrayOf(), 230, layoutHolder.questionCountView)
                .append(TextDecoder.decode(byteArrayOf(), 22)).append(questionCount)
                .append('\u9898').toString()
            val highlights = arrayOf(questionCount)
            val baseColor = Color.parseColor(StringDecoder.deobfuscateString(byteArrayOf(), 252))
            val spannableText = SpannableString(quesCount)
            // A colour that parses to fully transparent (0) skips styling and leaves plain text,
            // while an unparseable colour string makes parseColor throw IllegalArgumentException.
            if (baseColor != Color.TRANSPARENT) {
                for (i in highlights.indices) {
                    val text = highlights[i] ?: continue
                    // indexOf styles only the first occurrence of the number in the whole label,
                    // so digits in the decoded prefix would take the span instead.
                    val index = quesCount.indexOf(text)
                    // With a single highlight, a missed match just leaves the label unstyled.
                    if(index < 0) break
                    LogHelper.setForegroundColor(baseColor, spannableText, index, index + text.length, 33)
                    LogHelper.setStyleSpan(Typeface.BOLD, spannableText, index, index + text.length, 33)
                }
            }
            layoutHolder.questionCountView.text = spannableText
        }

        run {
            // Clamped at zero, so size 10 with 7 hits shows 3, while size 4 with 6 hits shows 0
            // rather than -2.
            val attemptCount = if (window.size > window.hits) window.size - window.hits else 0
            val attemptCountStr = attemptCount.toString()
            val ansCount = LogHelper.startBuilderAfterDecode(byteArrayOf(), 23, layoutHolder.attemptCountView)
                .append(StringDecoder.deobfuscateString(byteArrayOf(), 47)).append(attemptCountStr)
                .append('\u6b21').toString()

            val highlights = arrayOf(attemptCountStr)
            val baseColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 149))
            val spannableText = SpannableString(ansCount)
            if (baseColor != Color.TRANSPARENT) {
                for (i in highlights.indices) {
                    val text = highlights[i] ?: continue
                    val index = ansCount.indexOf(text)
                    if (index < 0) break

                    LogHelper.setForegroundColor(baseColor, spannableText, index, index + text.length, 33)
                    LogHelper.setStyleSpan(Typeface.BOLD, spannableText, index, index + text.length, 33)
                }
            }
            layoutHolder.attemptCountView.text = spannableText
        }

        run {
            // Five chances in total, reduced by each error
            val incorrectCount = window.errors
            // Not clamped: 2 errors gives 3, but 7 errors gives -2, and that value is stored on
            // the fragment unchanged.
            val remaining = 5 - incorrectCount
            fragment.remainingChances = remaining

            // At zero or fewer chances the label becomes a fixed decoded text with no number or
            // highlighting.
            if(remaining <= 0) {
                layoutHolder.remainingView.text = TextDecoder.decode(byteArrayOf(), 61)
            } else {
                val remainingStr = remaining.toString()
                val builder = LogHelper.newBuilderAfterDecode(byteArrayOf(), 202, layoutHolder.remainingView)
                LogHelper.appendWithSuffix(byteArrayOf(), 171, builder, remainingStr)
                // The finished string returned here is what the span indices are searched in, so
                // the highlight must appear in it.
                val remainingStr2 = LogHelper.finishAfterDecode(byteArrayOf(), 38, builder)

                val highlights = arrayOf(remainingStr)
                val baseColor = Color.parseColor(StringDecoder.deobfuscateString(byteArrayOf(), 38))
                val spannableText2 = SpannableString(remainingStr2)
                if (baseColor != Color.TRANSPARENT) {
                    for (i in highlights.indices) {
                        val text = highlights[i] ?: continue
                        val index = remainingStr2.indexOf(text)
                        if (index < 0) break
                        LogHelper.setForegroundColor(baseColor, spannableText2, index, index + text.length, 33)
                        LogHelper.setStyleSpan(Typeface.BOLD, spannableText2, index, index + text.length, 33)
                    }
                }

                layoutHolder.remainingView.text = spannableText2
            }
        }
    }
}
