package app.support.text.builder.impl

import android.view.View

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object TextBuilders {
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        return StringBuilder()
    }
}
