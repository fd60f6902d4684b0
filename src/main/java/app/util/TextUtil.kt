package app.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Text helpers: builders with a hidden part and spans. Hidden strings are given back as UTF-8 text; the key is
 * not used.
 */
object TextUtil {
    private fun text(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(text(bytes, key)).append(value)

    @JvmStatic
    fun toStringWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun toStringWithEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }

    object ByteCipher {
        object ByteStringDecoder {
            @JvmStatic
            fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
        }
    }
}
