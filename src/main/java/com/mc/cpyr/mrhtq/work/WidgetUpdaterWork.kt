/*
 * Refreshes this app's home-screen widgets in the background and keeps doing so by re-enqueueing
 * itself. startWork hands a completer to a coroutine on the IO dispatcher. That coroutine
 * refreshes the notification except on API 26 and 27, then calls update. update pushes an update
 * to every instance of two widget providers in turn and sets the completer. If it succeeds, it
 * enqueues the next run as unique work named "upt:widget".
 */
package com.mc.cpyr.mrhtq.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.base.ui.AppComponentHolder
import app.embed.codec.StringDecoder
import app.io.filter.Logger2
import app.weather.widget.service.WeatherNotification
import app.weather.widget.service.WeatherWidgetProvider
import app.weather.widget.service.WidgetProvider
import app.work.schedule.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import java.util.concurrent.TimeUnit

class WidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 158)
        }
    }

    /**
     * 更新
     * @param context コンテキスト
     * @param completer Completer
     * @return 完了状態
     */
    private fun update(
        context: Context,
        completer: CallbackToFutureAdapter.Completer<Result>,
    ): Boolean {
        // If looking up the ids throws, the result is an empty array. That counts as having no
        // widgets (count 0), not as a failure.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = try {
            appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        } catch (e: Exception) {
            intArrayOf()
        }

        // Result of the first pass: 0 when there are no widgets, the number updated on success, or
        // -1 if any update or the log call throws. For example, three ids that all update give 3.
        // If the second of three throws, the result is -1.
        val updatedCount: Int = if (widgetIds.isEmpty()) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 188))
                .d(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 0)
                )
            0
        } else {
            WeatherNotification()
            try {
                val updatedWidgetIds = mutableListOf<Int>()
                widgetIds.forEach { appId ->
                    appWidgetManager.updateAppWidget(appId, null)
                    // An id is recorded only after its update call returns, so the logged size
                    // counts only completed updates.
                    updatedWidgetIds.add(appId)
                }
                Logger2.getLogger(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 10)
                ).d(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 100) + updatedWidgetIds.size + StringDecoder.decode(byteArrayOf(), 127)
                )
                updatedWidgetIds.size
            } catch (e: Exception) {
                -1
            }
        }

        // The second pass repeats the first for WeatherWidgetProvider. It has its own try blocks,
        // so a failure in one pass does not skip the other.
        val appWidgetManager2 = AppWidgetManager.getInstance(context)
        val widgetIds2 = try {
            appWidgetManager2.getAppWidgetIds(
                ComponentName(
                    context,
                    WeatherWidgetProvider::class.java
                )
            )
        } catch (e: Exception) {
            intArrayOf()
        }


        val updatedCount2: Int = if (widgetIds2.isEmpty()) {
            Logger2.getLogger(o0Ooo00.oo00ooO0(byteArrayOf(), 47))
                .d(
                    StringDecoder.decode(byteArrayOf(), 195)
                )
            0
        } else {
            WeatherNotification()
            try {
                val updatedWidgetIds3 = mutableListOf<Int>()
                widgetIds2.forEach { appId ->
                    appWidgetManager2.updateAppWidget(appId, null)
                    updatedWidgetIds3.add(appId)
                }
                Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 110)).d(
                    o0Ooo00.oo00ooO0(byteArrayOf(), 11) + updatedWidgetIds3.size + StringDecoder.decode(byteArrayOf(), 106)
                )
                updatedWidgetIds3.size
            }catch (e: Exception){-1}
        }

        // どちらか一方でも更新に失敗していなければ成功として再スケジュールする
        if (updatedCount >= 0 || updatedCount2 >= 0) {
            // For example, a first pass of -1 and a second of 0 (no widgets) still counts as
            // success and reschedules. Only -1 from both passes fails, and then nothing is
            // re-enqueued.
            completer.set(Result.success())

            // Only a positive delay is applied. Zero or negative leaves no initial delay, so the
            // next run is eligible at once.
            val delay = WorkScheduler.secondsDiffFromNow(60)
            val application = AppComponentHolder.baseAppComponent.application
            val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
                .apply { if (delay > 0) setInitialDelay(delay.toLong(), TimeUnit.SECONDS) }
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag("upt:widget")
                .build()
            // REPLACE under the fixed name "upt:widget" cancels any unfinished request with that
            // name, so at most one pending refresh exists. The completer is set before this
            // enqueue.
            WorkManager.getInstance(application)
                .enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, builder)

            Logger2.getLogger("upt:widget").d("enqueued widget update [$delay")
        } else {
            completer.set(Result.failure())
        }

        return false
    }


    /**
     * ウィジェットを更新する
     * @return 更新結果
     */
    override fun startWork(): ListenableFuture<Result> {
        val TAG = StringDecoder.decode(byteArrayOf(), 44)
        Logger2.getLogger(TAG).d(
            StringDecoder.decode(byteArrayOf(), 137)
        )
        // The returned future completes only when update calls set on the completer. Nothing in
        // startWork sets it directly.
        return CallbackToFutureAdapter.getFuture { completer ->
            val context = applicationContext

            // The coroutine runs in GlobalScope, not a scope owned by this worker, so it keeps
            // running even if the worker is stopped.
            GlobalScope.launch(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                    WeatherNotification().updateNotification(null)
                }
                // update runs after the notification refresh in the same coroutine, so the two
                // happen one after the other, never in parallel.
                update(context, completer)
            }

            o0Ooo00.oo00ooO0(byteArrayOf(), 157)
        }

    }
}
