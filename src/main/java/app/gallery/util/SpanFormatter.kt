/*
 * Wraps a message in a SpannableStringBuilder that colors the whole text with the given color.
 */
package app.gallery.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpanFormatter : Any() {
    fun formatColored(message: String, color: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(message)
        val foregroundColorSpan = ForegroundColorSpan(color)
        val lastIndex = ssb.length
        // With SPAN_EXCLUSIVE_INCLUSIVE, text appended later at the end also takes this color.
        ssb.setSpan(foregroundColorSpan, 0, lastIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }
}
