/*
 * Waits three seconds, then runs the resumeTask it shares with AppLifecycleCallbacks, then
 * initializes storage on the IO dispatcher and logs how long the work took after the delay.
 */
package app.delegate

import app.embed.codec.StringDecoder
import app.io.filter.VLog
import app.text.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartupTask(
    private val appDelegate: BaseStartup,
    private val callbacks: AppLifecycleCallbacks
) {
    /**
     * 初始化：初始化任务、定时
     */
    suspend fun run() {
        val name = TextUtil.decodeText(byteArrayOf(), 14)

        // 等待
        delay(3_000)

        // 存储
        val startTs = System.currentTimeMillis()
        callbacks.resumeTask.run()
        withContext(Dispatchers.IO) {
            try {
                // Exceptions are logged and not rethrown, so the timing log is still written.
                BaseStartup.initStorage(appDelegate)
            } catch (tr: Exception) {
                VLog.error(tr, StringDecoder.decode(byteArrayOf(), 41))
            }
        }

        // 耗时
        val endTs = System.currentTimeMillis() - startTs
        val logger = VLog.getLogger(StringDecoder.decode(byteArrayOf(), 167))
        logger.info("[${name}" + StringDecoder.decode(byteArrayOf(), 198) + endTs + StringDecoder.decode(byteArrayOf(), 223))
    }
}
