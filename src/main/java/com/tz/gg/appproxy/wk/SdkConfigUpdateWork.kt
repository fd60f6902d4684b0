package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppCfgState
import core.ads.config.ConfigCache
import app.core.lib.base.logging.api.LogFactory
import core.sdk.SdkManager
import app.work.schedule.WorkScheduler
import core.text.StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import util.codec.ByteDecoder

/**
 * Waits for the SDK config state to settle, logs the outcome and schedules the next update.
 */
class SdkConfigUpdateWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            if (SdkManager.isDebug) {
                SdkManager.instance.logger.info(xorDecode(byteArrayOf(), 116))
                SdkManager.debugConfig.load()
            }
            GlobalScope.launch {
                // Give the SDK time to load its config before polling the state.
                delay(10_000)
                var remaining = 10
                var status = -1
                while (remaining > 0) {
                    delay(1000)
                    if (!isActive || isStopped) break
                    status = configStatus()
                    if (status != -1) break
                    remaining--
                }

                logger.debug(ByteDecoder.decode(byteArrayOf(), 95) + remaining)
                if (status == 0) {
                    completer.set(Result.success())
                    logger.info(xorDecode(byteArrayOf(), 104))
                    WorkScheduler.scheduleSdkConfigUpdateWork(3600L)
                } else {
                    completer.set(Result.success())
                    logger.warn(
                        xorDecode(byteArrayOf(), 103) + ByteDecoder.decode(byteArrayOf(), 249) + status + ')'
                    )
                    // Retry soon while no config is cached, otherwise wait longer.
                    val delaySeconds = if (ConfigCache.getInstance().cachedConfig == null) 15L else 1800L
                    WorkScheduler.scheduleSdkConfigUpdateWork(delaySeconds)
                }
            }
        }

    override fun onStopped() {}

    /** 0 on success, 1 on failure, -1 while the config state is still pending. */
    private fun configStatus(): Int {
        val state: AppCfgState = SdkManager.instance.configState
        return when {
            state.isFailure -> 1
            state.isSuccess -> 0
            else -> -1
        }
    }

    companion object {
        @JvmField
        val NAME: String = xorDecode(byteArrayOf(), 252)

        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 208) + NAME

        private val logger
            get() = LogFactory.getLogger(TAG)

        /** Undoes the chained XOR of [bytes] in place, with [seed] applied to the first byte. */
        private fun xorDecode(bytes: ByteArray, seed: Int): String {
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (seed xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
