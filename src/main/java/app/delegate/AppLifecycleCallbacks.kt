/*
 * Runs follow-up work from activity lifecycle events. Every resume runs the shared ConfigPollTask.
 * A destroy that leaves no activity started runs ForegroundFlusher, which works on an IO
 * coroutine: it flushes xlog, then, while holding VLog's write lock, closes the appender and
 * copies the log files to the external cache "logs" directory. Last, it runs VLog.flushCallback,
 * releases the lock and logs the elapsed time.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.ui.AppComponentHolder
import app.config.online.ConfigPollTask
import app.debug.cache.AppProxy
import app.idle.IdleTimer
import app.io.filter.NameFilter
import app.io.filter.VLog
import app.text.TextUtil
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * A field, so that StartupTask.run can also run this same instance after its startup delay.
     */
    val resumeTask = ConfigPollTask()
    /**
     * Kept as a single instance so that its IdleTimer throttle carries across every destroy event.
     */
    val destroyTask = ForegroundFlusher()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * The started count is checked after each destroy, so the copy runs only when the count has
     * dropped to zero.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // 没有已启动的 Activity 时，刷新并拷贝日志
        if (AppProxy.getInstance().startedCount.get() == 0) {
            destroyTask.run()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // No throttling is applied here; the task runs on every resume.
        resumeTask.run()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * 至多每分钟一次：刷新 xlog 并拷贝日志文件
     */
    class ForegroundFlusher : Runnable {
        private val timer = IdleTimer()

        /**
         * 执行任务：异步刷新 xlog 日志，并拷贝到外部缓存的 logs 目录.
         */
        override fun run() {
            val name = TextUtil.decodeText(byteArrayOf(), 201)

            // A checkInterval result of -1 skips the run before any coroutine is launched; any
            // other result lets the flush go ahead.
            val shouldFlush = timer.checkInterval(60_000) != -1L
            if (!shouldFlush) {
                return
            }
            // GlobalScope is not tied to the activity, so the copy can finish after it is
            // destroyed, and the IO dispatcher keeps the file work off the calling thread.
            GlobalScope.launch(Dispatchers.IO) {
                // 开始耗时
                val startTs = System.currentTimeMillis()

                // 目录
                val cmp = AppComponentHolder.baseAppComponent
                val context = cmp.application
                val inDir = File(context.filesDir, "")
                val dstDir = File(File(context.externalCacheDir, "logs"), "")
                if (!dstDir.exists()) {
                    dstDir.mkdirs()
                }
                // build final dir.
                if (dstDir.exists() && dstDir.isDirectory) {
                    // flush.
                    Log.appenderFlushSync(true)
                    // to read
                    val inFiles = inDir.listFiles(NameFilter)
                    // With no matching files, the lock is never taken and flushCallback does not
                    // run.
                    if (!inFiles.isNullOrEmpty()) {
                        // to write
                        val xlock = VLog.IMPL_LOCK.writeLock()
                        // The write lock keeps other holders of VLog.IMPL_LOCK out while the
                        // appender is closed and the files are copied.
                        xlock.lock()
                        try {
                            // close appender.
                            Log.appenderClose()
                            // This inner finally runs flushCallback even when copying throws, and
                            // the outer finally then releases the lock, so the callback always
                            // runs before the unlock.
                            try {
                                // start copy.
                                for (inFile in inFiles) {
                                    val outFile = File(dstDir, inFile.name)
                                    // A copy that is at least as new is skipped: with out at 1000
                                    // and in at 900 it is skipped, while in at 1200 copies the
                                    // file again.
                                    if (outFile.exists() && outFile.lastModified() >= inFile.lastModified()) {
                                        continue
                                    }
                                    // Each IOException is caught per file, so one failed file does
                                    // not stop the rest.
                                    try {
                                        var ins: BufferedSource? = null
                                        var out: BufferedSink? = null
                                        try {
                                            ins = inFile.source().buffer()
                                            // okio's File.sink() truncates an existing file, so a
                                            // re-copy replaces the old contents.
                                            out = outFile.sink().buffer()
                                            out.writeAll(ins)
                                            out.flush()
                                        } finally {
                                            ins?.close()
                                            out?.close()
                                        }
                                    } catch (tr: IOException) {
                                        tr.printStackTrace()
                                    }
                                }
                            } finally {
                                // notify after copy.
                                VLog.flushCallback?.run()
                            }
                        } finally {
                            xlock.unlock()
                        }
                    }
                } else {
                    println("Dump xlog error. 'd' dir not found")
                }

                // 结束耗时
                val endTs = System.currentTimeMillis() - startTs
                // The elapsed time covers the directory setup, the flush, the lock wait and the
                // copy.
                val logger = VLog.getLogger(TextUtil.decodeText(byteArrayOf(), 88))
                logger.info("[${name}" + TextUtil.decodeText(byteArrayOf(), 115) + endTs + TextUtil.decodeText(byteArrayOf(), 138))
            }
        }

    }

}
