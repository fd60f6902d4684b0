/*
 * Runs a repeating WorkManager job that refreshes online time. schedule enqueues the first run
 * after a delay given in seconds; each run then updates the time, starts the work runner, logs the
 * cached online time and enqueues the next run. Every request uses the same unique name with
 * REPLACE, so a new request cancels any pending one.
 */
package com.tz.gg.appproxy.online

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.base.ui.AppComponentHolder
import app.io.filter.Logger2
import app.online.OnlineTimeCache
import app.online.OnlineTimeTool
import app.online.OnlineWorkRunner

class OnlineTimeWork(
    appContext: Context, params: WorkerParameters
) : Worker(appContext, params) {

    companion object {
        /**
         * Unique-work key shared by schedule, doWork and the log calls.
         */
        @JvmField
        val workName: String = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 196)
        fun schedule(context: Context,delay:Long) {
            val onlineWorker =
                OneTimeWorkRequest.Builder(OnlineTimeWork::class.java).setInitialDelay(delay,TimeUnit.SECONDS).build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, onlineWorker)
        }
    }

    /**
     * Success is returned even on exception, so WorkManager does not retry, and the chain stops
     * because the catch branch enqueues nothing.
     */
    override fun doWork(): Result {
        return try {
            OnlineTimeTool.updateTime()
            // onWork runs in a coroutine, so doWork does not wait for it and this try does not
            // catch its failures.
            GlobalScope.launch { OnlineWorkRunner.onWork() }

            Logger2.log(workName, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 247)+OnlineTimeCache.getOnlineTime())
            // Runs itself again in 10 seconds
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                    .setInitialDelay(10, TimeUnit.SECONDS)
                    .build()
            WorkManager.getInstance(AppComponentHolder.baseAppComponent.application).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
            Result.success()
        } catch (e: Exception) {
            Logger2.logError(workName, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 83)+e.printStackTrace())
            Result.success()
        }
    }
}
