package app.network

import android.text.style.AbsoluteSizeSpan
import app.core.ui.widget.text.span.SpanHelper

/** Text spans for the scene cards. */
object SpanUtils {

    /** [text] with every occurrence of each of [parts] set in [sizeDp] dp. */
    @JvmStatic
    fun createSizedSpan(text: String, parts: Array<String>, sizeDp: Int): CharSequence =
        SpanHelper.spanEach(text, parts) { AbsoluteSizeSpan(sizeDp, true) }
}
