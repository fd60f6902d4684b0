package app.lib.common.ui.widget.toast

import android.content.Context
import android.widget.Toast

/** Shows [text] as a short toast; an empty text shows nothing. */
fun Context.showToast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
}
