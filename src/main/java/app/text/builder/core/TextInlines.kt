package app.text.builder.core

import android.text.Spannable
import app.common.util.text.TextUtil

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object TextInlines {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) = TextUtil.setColorSpan(color, text, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) = TextUtil.setStyleSpan(style, text, start, end, flags)
}
