/*
 * Decides on a background coroutine whether the online configuration session should be refreshed,
 * then reports success and asks for the next run. startWork passes the shared ScheduleRunner to
 * CallbackToFutureAdapter, and its attachCompleter starts the check and completes the future from
 * inside the coroutine. The check runs only while AppProxy.isEnabled is true. It reads the stored
 * response time and status from OnlinePersistence and the current session from SessionManager.
 * Every run ends by calling WorkScheduler.scheduleOlCfgUpdateWork with 7200 as its argument.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.cache.AppProxy
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.work.schedule.WorkScheduler
import app.io.filter.Logger2
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        /**
         * Built by a backward XOR pass over a byte array, then decoded as UTF-8; the same value is
         * returned from attachCompleter.
         */
        val workName: String = run {
            val bs = byteArrayOf()
            // Walking from the last index down means each byte is XORed with its predecessor
            // before that predecessor changes; with fewer than two bytes the body never runs.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 221).toByte()
            String(bs, Charsets.UTF_8)
        }
        /**
         * Derived from workName, and used as the key that selects the logger returned by prefs.
         */
        val prefKey: String = ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oOOO0ooo(byteArrayOf(), 28, StringBuilder(), workName)

        // used while a session exists
        val minCheckIntervalMillis = TimeUnit.MINUTES.toMillis(60)
        // used while the last response status matches the error value
        val maxCheckAgeMillis = TimeUnit.HOURS.toMillis(4)
        /**
         * A getter, so each use calls Logger2.getLogger again instead of holding one instance.
         */
        private val prefs: Logger2.Printer get() = Logger2.getLogger(prefKey)
    }

    /**
     * A singleton resolver, so every run of the worker shares this one instance.
     */
    object ScheduleRunner : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
            // GlobalScope ties the coroutine to no worker lifecycle, so stopping the worker does
            // not cancel it.
            GlobalScope.launch(Dispatchers.IO) {
                prefs.tag = run {
                    val bs = byteArrayOf()
                    // minOf caps the pass at index 16, which leaves any bytes past that index
                    // unchanged.
                    for (i in minOf(16, bs.size - 1) downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 58).toByte()
                    String(bs, Charsets.UTF_8)
                }
                if (AppProxy.isEnabled) {
                    var need = false

                    val respAt = OnlinePersistence.getRespAt()
                    // abs makes a stored time in the future count by its distance, so a respAt
                    // 1000 ms ahead gives 1000.
                    val diffRespTime = abs(System.currentTimeMillis() - respAt)
                    val respStatus = OnlinePersistence.getRespStatus()
                    // When the status matches, a refresh waits 4 h (14,400,000 ms); a gap of 3 h
                    // only logs.
                    if (respStatus == ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 127)) {
                        if (diffRespTime >= maxCheckAgeMillis) {
                            need = true
                        } else {
                            prefs.info(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 94) + diffRespTime + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 35) + maxCheckAgeMillis + ")")
                        }
                    } else {
                        // With no session a refresh is forced at any age; with one, a gap of
                        // 3,000,000 ms is under the 60-minute interval of 3,600,000 ms and only
                        // logs.
                        if (SessionManager.getSession() == null) {
                            need = true
                        } else {
                            if (diffRespTime >= minCheckIntervalMillis) {
                                need = true
                            } else {
                                prefs.info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 98) + run {
                                    val bs = byteArrayOf()
                                    for (i in minOf(7, bs.size - 1) downTo 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    }
                                    if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 115).toByte()
                                    String(bs, Charsets.UTF_8)
                                } + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 18) + diffRespTime + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 68) + minCheckIntervalMillis + ')')
                            }
                        }
                    }

                    if (need) {
                        prefs.info(run {
                            val bs = byteArrayOf()
                            for (i in minOf(11, bs.size - 1) downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 173).toByte()
                            String(bs, Charsets.UTF_8)
                        })
                        SessionManager.update(false)
                    }
                }

                // Reached whether or not the check ran or an update was made, so the worker always
                // reports success.
                completer.set(ListenableWorker.Result.success())

                // The next run is requested after the future is already complete.
                WorkScheduler.scheduleOlCfgUpdateWork(2 * 60 * 60L)
            }
            // Returned at once, before the coroutine finishes; the future resolves only at
            // completer.set.
            return workName
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // getFuture calls ScheduleRunner.attachCompleter synchronously to obtain the completer.
        return CallbackToFutureAdapter.getFuture<Result>(ScheduleRunner)
    }
}
