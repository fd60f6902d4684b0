package app.common.util.text

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object TextUtil {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }
}
