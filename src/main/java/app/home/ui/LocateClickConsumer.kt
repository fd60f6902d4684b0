/*
 * Reports a locate-request click event for each positive Int received; zero and negative values
 * are ignored.
 */
package app.home.ui

import app.debug.cache.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer

object LocateClickConsumer : Consumer<Any> {
    override fun accept(value: Any?) {
        if (value as Int > 0) {
            EventDispatcher.onNotice("Z_locate_sys_req_open_click")
        }
    }

}
