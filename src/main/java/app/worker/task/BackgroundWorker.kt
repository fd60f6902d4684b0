/*
 * Task that acts only while the network is offline and the session count is zero or less. In that
 * case it compares the gap between two online-time readings with the connect timeout from
 * AppStatusStore. Once the gap reaches the timeout, it sets two stored flags, reloads the
 * controller on an IO coroutine and unregisters itself. Otherwise it logs and unregisters at once.
 */
package app.worker.task

import app.AppController
import app.AppSession
import app.cache.dao.KvSpStore
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.online.OnlineTimeCache
import app.online.OnlineTimer
import app.online.Task
import app.online.TaskRegistry
import app.text.StringDecoder
import app.online.start.NetworkProbe
import app.report.sender.AppStatusStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class BackgroundWorker : Task {
    override fun run() {
        if (!NetworkProbe.isNetworkOnline()) {
            if (AppSession.current().count <= 0) {
                val logTag = WorkerConstants.logTag
                // The timeout is scaled by 1000 before comparison, e.g. 30 gives 30000.
                val timeoutMillis = AppStatusStore.currentState().currentConnectTimeout() * 1000
                val cachedTime = OnlineTimeCache.getOnlineTime()
                // abs keeps the gap non-negative whichever reading is larger.
                val timeDiff = abs(OnlineTimer.getOnlineTime() - cachedTime)

                Logger2.log(
                    logTag,
                    Base64Decrypt.decode(byteArrayOf(), 203) + timeDiff +
                        Base64Decrypt.decode(byteArrayOf(), 123) + timeoutMillis + "]"
                )

                // 超时后在后台写入标记并通知刷新，然后注销任务
                if (timeDiff - timeoutMillis >= 0L) {
                    Logger2.log(logTag, StringDecoder.decode(byteArrayOf(), 218))
                    // Flags and reload run on an IO coroutine, so the unregister below does not
                    // wait for them.
                    GlobalScope.launch(Dispatchers.IO) {
                        KvSpStore.putBoolean(Base64Decrypt.decode(byteArrayOf(), 130), true)
                        KvSpStore.putBoolean(Base64Decrypt.decode(byteArrayOf(), 71), true)
                        AppController.reload()
                    }
                    TaskRegistry.unregister(logTag)
                }
                // Below the timeout the task returns still registered.
                return
            }
        }

        // Reached when the network is online or the session count is positive.
        val logTag = WorkerConstants.logTag
        Logger2.log(logTag, StringDecoder.decode(byteArrayOf(), 83))
        TaskRegistry.unregister(logTag)
    }
}
