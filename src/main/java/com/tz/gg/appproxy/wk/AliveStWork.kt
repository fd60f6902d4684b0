package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.debug.cache.AppProxy

/**
 * Keep-alive work: WorkScheduler.scheduleAliveStWork enqueues it without constraints, and again only once the last
 * one has finished, so one run at a time wakes the app.
 */
class AliveStWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        AppProxy.FeatureGate.logger().info("$TAG run")
        return Result.success()
    }

    companion object {
        const val TAG = "AliveStWork"
    }
}
