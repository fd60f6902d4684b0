/*
 * Runs once a day as a background job and records a per-day counter in key-value storage, firing a
 * notice event when that counter advances. The companion builds two storage keys on class load,
 * and recordKey also serves as the log tag. startWork reads the stored counter on the IO
 * dispatcher and compares its last update with a 01:00:01 threshold. It then completes the future
 * and schedules the next run for 01:00:01 the following day.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.cache.EventDispatcher
import app.work.schedule.WorkScheduler
import com.base.common.lib.cache.dao.KvDao
import app.io.filter.Logger2
import com.google.common.util.concurrent.ListenableFuture
import com.guard.text.codec.impl.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.text.TextCodec

class AppAliveWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        val recordKey: String

        private val counterKey: String

        private val logger
            get() = Logger2.get(recordKey)

        init {
            // Each byte is XOR-chained to the one before it; the first byte has its own key.
            val recordBytes = byteArrayOf()
            // The loop runs from the last byte down so that each byte is combined with its
            // predecessor before that predecessor is itself changed; for bytes a,b,c the result is
            // c^b, b^a, then a^200.
            for (i in recordBytes.size - 1 downTo 1) {
                recordBytes[i] = (recordBytes[i].toInt() xor recordBytes[i - 1].toInt()).toByte()
            }
            if (recordBytes.isNotEmpty()) recordBytes[0] = (200 xor recordBytes[0].toInt()).toByte()
            recordKey = String(recordBytes, Charsets.UTF_8)

            val counterBytes = byteArrayOf()
            for (i in counterBytes.size - 1 downTo 1) {
                counterBytes[i] = (counterBytes[i].toInt() xor counterBytes[i - 1].toInt()).toByte()
            }
            if (counterBytes.isNotEmpty()) counterBytes[0] = (165 xor counterBytes[0].toInt()).toByte()
            counterKey = String(counterBytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // The value returned at the end of this lambda, recordKey, only labels the future for
        // debugging; the result arrives through completer.
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(TextCodec.decode(byteArrayOf(), 187))
                val lastPushDate = KvDao.get(counterKey)
                val calendar = Calendar.getInstance()
                // A missing record or a zero count counts as a first run, which takes the else
                // branch below.
                if (lastPushDate != null && lastPushDate.count != 0) {
                    val currentCalendar = Calendar.getInstance().apply { timeInMillis = lastPushDate.updatedAt }
                    // The threshold is 01:00:01 on the calendar day after the last update. An
                    // update at 23:30 unlocks about 1.5 hours later, while one at 02:00 waits
                    // about 23 hours.
                    val nextCalendar = Calendar.getInstance().apply {
                        timeInMillis = lastPushDate.updatedAt
                        add(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.debug("${WorkScheduler.formatDateTime(currentCalendar)}${StringDecoder.decode(byteArrayOf(), 133)}${WorkScheduler.formatDateTime(nextCalendar)}${StringDecoder.decode(byteArrayOf(), 107)}${WorkScheduler.formatDateTime(calendar)}")
                    // Strictly after the threshold; a run before or at it only logs a warning and
                    // leaves the counter unchanged.
                    if (calendar.after(nextCalendar)) {
                        logger.info(TextCodec.decode(byteArrayOf(), 198) + lastPushDate.count + TextCodec.decode(byteArrayOf(), 131) + (lastPushDate.count + 1) + ")")
                        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 214))
                        KvDao.put(counterKey, lastPushDate.count + 1)
                    } else {
                        logger.warn("${TextCodec.decode(byteArrayOf(), 14)}${lastPushDate.count})")
                    }
                } else {
                    logger.info("${StringDecoder.decode(byteArrayOf(), 187)}${lastPushDate?.count})")
                    EventDispatcher.onNotice(TextCodec.decode(byteArrayOf(), 160))
                    KvDao.put(counterKey, 1)
                }

                // Success is reported before the next run is scheduled, so a scheduling failure
                // does not change this run's result.
                completer.set(Result.success())
                // Next run: 01:00:01 on the following day.
                val nextInstance = Calendar.getInstance().apply {
                    set(
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), 1, 0, 1
                    )
                    // Built from today's date, so a run at 00:30 waits for tomorrow's 01:00:01 and
                    // skips today's. Calendar.set leaves milliseconds unchanged, so the target
                    // carries the current sub-second part.
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                val delayMillis = nextInstance.timeInMillis - System.currentTimeMillis()
                logger.info(
                    StringDecoder.decode(byteArrayOf(), 115) + WorkScheduler.formatDateTime(nextInstance) + TextCodec.decode(
                        byteArrayOf(), 116
                    ) + "${delayMillis / 1000 / 60 / 60}:${delayMillis / 1000 / 60 - delayMillis / 1000 / 60 / 60 * 60}:${delayMillis / 1000 - delayMillis / 1000 / 60 * 60}" + ")"
                )
                // Integer division drops any sub-second part of the delay.
                WorkScheduler.scheduleAppAliveWork(delayMillis / 1000)
            }
            recordKey
        }
    }
}
