/*
 * Shows a short, centered toast whose view is a TextView inflated from base_black_toast and filled
 * with the given text; null text shows nothing.
 */
package app.ui.toast2

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.R
import app.context.getContext
import base.ext.lazyValue

object ToastUtils {
    private val mainHandler by lazyValue { Handler(Looper.getMainLooper()) }

    fun showOnMainThread(charSequence: CharSequence?) {
        // Posts to the main looper so callers on any thread can use it.
        mainHandler.post { ToastUtils.show(charSequence) }
    }

    fun show(charSequence: CharSequence?) {
        if (charSequence == null) {
            return
        }
        val toast2 = Toast(getContext())
        val inflate =
            LayoutInflater.from(getContext()).inflate(R.layout.base_black_toast, null as ViewGroup?)

        (inflate as TextView).text = charSequence
        toast2.setView(inflate)
        // 0 is Toast.LENGTH_SHORT and 17 is Gravity.CENTER, with no offset.
        toast2.setDuration(0)
        toast2.setGravity(17, 0, 0)
        toast2.show()
    }

}
