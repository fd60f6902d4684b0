package com.widget.ui.toast

import android.content.Context
import android.widget.Toast

/** A short toast in the given context. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
