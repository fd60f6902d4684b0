/*
 * Queues a single run of MemoryWidgetUpdaterWork through WorkManager as unique work. The static
 * enabled flag starts false, so nothing is queued until a caller sets it.
 */
package app.lib.scenes.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.embed.codec.Base64Decrypt
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object MemoryWidgetUpdater {
    @JvmField
    var enabled = false

    @JvmStatic
    fun scheduleUpdate(context: Context, delay: Long) {
        if (!enabled) {
            return
        }
        val request = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java).apply {
            if (delay > 0) {
                setInitialDelay(delay, TimeUnit.SECONDS)
            }
        }.build()
        // With REPLACE under a fixed unique name, a second call cancels a still-pending run, so at
        // most one stays queued. A delay of 30 waits 30 seconds, and 0 or less adds no delay.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0), ExistingWorkPolicy.REPLACE, request)
    }
}
