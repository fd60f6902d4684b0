package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.cache.AppProxy
import app.work.schedule.WorkScheduler
import core.sdk.SdkManager

/** Watchdog of the SDK config: while the config has not loaded, it starts SdkConfigUpdateWork at once. */
class SdkConfigDogWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val state = SdkManager.instance.configState
        AppProxy.FeatureGate.logger().info("$TAG config state $state")
        if (!state.isSuccess) {
            WorkScheduler.scheduleSdkConfigUpdateWork(0L)
        }
        return Result.success()
    }

    companion object {
        const val TAG = "SdkConfigDogWork"
    }
}
