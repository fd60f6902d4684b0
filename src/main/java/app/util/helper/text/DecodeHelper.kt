package app.util.helper.text

import android.content.res.Resources
import android.util.DisplayMetrics

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object DecodeHelper {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        (resources ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).displayMetrics

    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)
}
