/*
 * Reads the Date header of an HTTP response as a time value and stores it. updateTime lets only
 * one update run at a time by using guard.started, does the network work on the IO dispatcher and
 * handles the result on Main. If the first request throws, a second URL is tried. Any failure left
 * over becomes 0. A positive value is written to OnlineTimeCache and KvSpStore, and
 * OnlineTimer.cachedTime is set only on the first write.
 */
package app.online

import app.cache.dao.KvSpStore
import app.log.util.LogHelper
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object OnlineTimeTool {
    val guard by lazy { RunState() }
    private val ss: List<String> = listOf()

    // Returns the server's Date header, or 0 when the response code is not 200.
    fun access(t: OnlineTimeTool, p: String): Long {
        val c = URL(p).openConnection() as HttpURLConnection
        c.requestMethod = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 64)
        // 0x1388 is 5000 ms, used for both the connect and read timeouts.
        c.connectTimeout = 0x1388
        c.readTimeout = 0x1388
        c.connect()
        // 0xC8 is HTTP 200.
        return if (c.responseCode == 0xC8) {
            c.disconnect()
            c.date
        } else {
            c.disconnect()
            0L
        }
    }

    @Synchronized
    fun updateTime() {
        // The compare-and-set lets only one update run at once; a call made while another is in
        // flight returns at once.
        if (!guard.started.compareAndSet(false, true)) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            flow {
                val s = ss[Random.nextInt(ss.size)]
                try {
                    emit(access(t = this@OnlineTimeTool, s))
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo0o00OO(byteArrayOf(), 168, builder, s)
                    LogHelper.info(
                        builder.append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 11))
                            .append(e.message).toString()
                    )
                    emit(
                        access(
                            t = this@OnlineTimeTool,
                            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 78)
                        )
                    )
                }
            }.catch {
                LogHelper.info(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 137) + it.message)
                // Emitting 0 makes collect still run, so the guard below is reset.
                emit(0L)
            }.flowOn(Dispatchers.IO).collect {
                // A value of 0 means failure, so nothing is stored.
                if (it > 0) {
                    OnlineTimeCache.cache.set(it)
                    // Locking OnlineTimer keeps the check and the set of cachedTime together
                    // against other code that locks the same object.
                    synchronized(OnlineTimer) {
                        if (OnlineTimer.cachedTime == 0L) {
                            if (KvSpStore.getLong(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 43), 0L) == 0L) {
                                KvSpStore.putLong(
                                    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 251),
                                    it
                                )
                                OnlineTimer.cachedTime = it
                            }
                        }
                    }
                    KvSpStore.putLong(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 78), it)
                }
                // This runs for zero and positive values alike, so the next updateTime call can
                // start.
                guard.started.set(false)
            }
        }
    }
}
