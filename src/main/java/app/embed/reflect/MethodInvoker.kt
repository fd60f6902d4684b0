package app.embed.reflect

import android.view.View

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object MethodInvoker {
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, view: View?, flags: Int) {
        (view ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).systemUiVisibility = flags
    }
}
