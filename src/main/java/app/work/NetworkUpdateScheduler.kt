/*
 * Enqueues one NetworkUpdate work request through WorkManager under a fixed unique name. Because
 * of this, a new call replaces any earlier request that has not finished.
 */
package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object NetworkUpdateScheduler {
    @Volatile
    var enabled: Boolean = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    @JvmStatic
    fun enqueueUpdate(initDelaySec: Long) {
        var builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // Zero or a negative value means no initial delay. For example, 30 holds the work back 30
        // seconds.
        if (initDelaySec > 0) {
            builder = builder.setInitialDelay(initDelaySec, TimeUnit.SECONDS)
        }
        builder = builder.addTag(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 84))
        // REPLACE cancels any unfinished work with the same name before enqueuing this request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            Base64Decrypt.decrypt(byteArrayOf(), 34),
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
    }
}
