package app.core.ui.widget.text.span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text spans for the scene pages. */
object SpanHelper {

    /** [text] with every occurrence of each of [keys] set in [color]. */
    @JvmStatic
    fun create(text: String, keys: Array<String>, color: Int): CharSequence =
        spanEach(text, keys) { ForegroundColorSpan(color) }

    /** [text] with every occurrence of each of [keys] given a new span from [span]. */
    @JvmStatic
    fun spanEach(text: String, keys: Array<String>, span: () -> Any): CharSequence {
        val spannable = SpannableString(text)
        for (key in keys) {
            if (key.isEmpty()) continue
            var start = text.indexOf(key)
            while (start >= 0) {
                spannable.setSpan(span(), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(key, start + key.length)
            }
        }
        return spannable
    }
}
