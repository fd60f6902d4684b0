package app.tools.text.helper

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object TextHelpers {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        (resources ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).displayMetrics

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        return StringBuilder()
    }

    @JvmStatic
    fun newLabelBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        return StringBuilder()
    }
}
