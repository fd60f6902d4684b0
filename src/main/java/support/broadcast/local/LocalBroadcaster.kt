package support.broadcast.local

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends broadcasts inside the app (AndroidX LocalBroadcastManager). */
class LocalBroadcaster private constructor(private val manager: LocalBroadcastManager) {
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun obtain(context: Context) = LocalBroadcaster(LocalBroadcastManager.getInstance(context))
    }
}
