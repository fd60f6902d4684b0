/*
 * Adds throttled click handling to views through RxBinding; both overloads keep the first click
 * and drop any within the next 500 ms, differing only in listener type.
 */
package app.ads.gate

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Calls [listener] on click, ignoring further clicks within 500 ms.
 */
fun View.setDebouncedClick(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            listener.onClick(this)
        }
}

fun View.setDebouncedClick(action: (View) -> Any?) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            action(this)
        }
}
