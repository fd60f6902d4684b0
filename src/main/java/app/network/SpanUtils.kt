package app.network

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** Text spans for the scene cards. */
object SpanUtils {

    /** [text] with every occurrence of each of [parts] set in [sizeDp] dp. */
    @JvmStatic
    fun createSizedSpan(text: String, parts: Array<String>, sizeDp: Int): CharSequence {
        val spannable = SpannableString(text)
        for (part in parts) {
            if (part.isEmpty()) continue
            var start = text.indexOf(part)
            while (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(part, start + part.length)
            }
        }
        return spannable
    }
}
