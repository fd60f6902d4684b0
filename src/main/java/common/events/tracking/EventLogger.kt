package common.events.tracking

import android.content.Context
import app.debug.cache.EventDispatcher

/** Tracks a page's event: hands its name to the app's event dispatcher. */
object EventLogger {
    @JvmStatic
    fun log(context: Context, event: String) {
        EventDispatcher.onNotice(event)
    }
}
