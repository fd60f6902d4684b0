package app.embed.call

import android.view.View

/** View calls with a hidden null-check message; the bytes are given back as UTF-8 text and the key is not used. */
object ViewCalls {

    @JvmStatic
    fun setTextVisibility(bytes: ByteArray, key: Int, view: View?, visibility: Int) {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        view.visibility = visibility
    }
}
