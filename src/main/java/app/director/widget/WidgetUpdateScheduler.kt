/*
 * Queues a one-time SpeedWidgetUpdaterWork through WorkManager, but only while the enabled flag is
 * set.
 */
package app.director.widget

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.embed.codec.Base64Decrypt
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {
    /**
     * Starts false, so no work is queued until something sets it to true.
     */
    var enabled = false

    /**
     * REPLACE under one unique name cancels any pending request, so at most one update waits; a
     * delay of zero or less runs it without an initial delay.
     */
    fun Context.enqueueUpdate(delaySeconds: Long) {
        if (!enabled) return
        val request = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java).apply {
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }.build()

        WorkManager.getInstance(this)
            .enqueueUniqueWork(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 85), ExistingWorkPolicy.REPLACE, request)
    }
}
