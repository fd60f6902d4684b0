/*
 * Handles download broadcasts: for one action a positive id is logged and passed to
 * DownloadTracker's completion handling for its task, for a second a positive id is only logged,
 * and a third is accepted and ignored.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import java.util.concurrent.atomic.AtomicBoolean
import util.text.StringUtil

class DownloadEventReceiver : BroadcastReceiver {
    val context: Context
    /**
     * Set to true by DownloaderService just before it registers this receiver.
     */
    val registered = AtomicBoolean(false)

    constructor(context: Context) {
        // Holding the application context keeps the receiver from retaining an Activity.
        this.context = context.applicationContext
    }

    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (ctx == null || intent == null) return
        when (intent.action) {
            Base64Decrypt.decrypt(byteArrayOf(), 56) -> {
                val id = intent.getLongExtra(Base64Decrypt.decrypt(byteArrayOf(), 217), -1L)
                // The id defaults to -1 when the extra is absent, and this check also drops 0.
                if (id > 0) {
                    downloadStore().info(Base64Decrypt.decrypt(byteArrayOf(), 191) + id)
                    DownloadTracker.onDownloadComplete(DownloadTracker.findTask(id))
                }
            }

            Base64Decrypt.decrypt(byteArrayOf(), 164) -> {
                val id = intent.getLongExtra(StringUtil.decode(byteArrayOf(), 229), -1L)
                if (id > 0) {
                    downloadStore().debug(StringUtil.decode(byteArrayOf(), 250) + id)
                }
            }

            // recognised, but nothing is done for this action
            Base64Decrypt.decrypt(byteArrayOf(), 79) -> {}
        }
    }

    fun downloadStore(): Logger2.Printer {
        return Logger2.create(StringUtil.decode(byteArrayOf(), 182))
    }
}
