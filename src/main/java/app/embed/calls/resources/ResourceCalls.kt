package app.embed.calls.resources

import android.content.res.Resources
import android.util.DisplayMetrics

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object ResourceCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        (resources ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).displayMetrics
}
