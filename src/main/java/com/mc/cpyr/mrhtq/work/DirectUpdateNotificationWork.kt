/*
 * A WorkManager worker that writes one log line, starts a notification refresh on GlobalScope and
 * reports success straight away.
 */
package com.mc.cpyr.mrhtq.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.io.filter.Logger2 as LogHelper
import app.embed.codec.Base64Decrypt
import app.weather.widget.service.WeatherNotification
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import textutil.cipher.ByteStringDecoder

class DirectUpdateNotificationWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        LogHelper.tag(ByteStringDecoder.decode(byteArrayOf(), 188))
            .log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 250))

        // The future is completed right after the launch, without waiting for updateNotification.
        // The work therefore counts as successful even while the update is still running or after
        // it throws, and the coroutine is not tied to this worker's lifetime or cancellation.
        return CallbackToFutureAdapter.getFuture { completer ->

            GlobalScope.launch {
                (WeatherNotification().updateNotification(null))
            }

            completer.set(Result.success())
        }
    }

    companion object {
        init {
            // Decoded when the class is loaded; the result is not used.
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 152)
        }
    }
}
