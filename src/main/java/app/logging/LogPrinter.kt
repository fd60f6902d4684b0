/*
 * Routes log calls, keyed by priority level, to a lazily created Log2 logger. Each message is
 * built from the file name, a level-specific marker and the text. Verbose output skips the sink's
 * level methods and goes straight to Mars xlog's Log.v with the sink's tag. The other levels call
 * the matching sink method.
 */
package app.logging

import app.base.framework.core.log.xlog.Log2
import app.log.core.LogSink as LogHandler
import app.util.embed.codec.bytes.ByteArrayHelper
import app.log.util.LogHelper as LogFormat
import com.tencent.mars.xlog.Log
import stringguard.runtime.StringDecoder

class LogPrinter : LogHandler {

    // Levels follow the android.util.Log priorities (2 = VERBOSE ... 6 = ERROR).
    override fun write(level: Int, file: String, text: String, throwable: Throwable?) {
        when (level) {
            // Because verbose writes bypass the sink, the read lock of Log2.lock is held around
            // Log.v and released in finally even if the write throws.
            2 -> {
                val sink = logger
                val message = LogFormat.newBuilderOf(file).append(StringDecoder.decode(byteArrayOf(), 154)).append(text).toString()
                val lock = Log2.lock
                lock.readLock().lock()
                try {
                    Log.v(sink.tag, message)
                } finally {
                    lock.readLock().unlock()
                }
            }
            3 -> {
                logger.debug(LogFormat.newBuilderOf(file).append(ByteArrayHelper.decodeString(byteArrayOf(), 21)).append(text).toString())
            }
            4 -> {
                logger.info(LogFormat.newBuilderOf(file).append(StringDecoder.decode(byteArrayOf(), 99)).append(text).toString())
            }
            5 -> {
                logger.warn(LogFormat.newBuilderOf(file).append(ByteArrayHelper.decodeString(byteArrayOf(), 187)).append(text).toString())
            }
            6 -> {
                // Without a throwable the message is built like the other levels; with one, the
                // file and text are passed separately to errorFormatted along with the throwable.
                if (throwable == null) {
                    logger.error(LogFormat.newBuilderOf(file).append(ByteArrayHelper.decodeString(byteArrayOf(), 157)).append(text).toString())
                } else {
                    logger.errorFormatted(throwable, ByteArrayHelper.decodeString(byteArrayOf(), 225), file, text)
                }
            }
            else -> {
                // Any level outside 2..6, such as 7 or 0, falls back to the same info output as
                // level 4.
                logger.info(LogFormat.newBuilderOf(file).append(StringDecoder.decode(byteArrayOf(), 99)).append(text).toString())
            }
        }
    }

    /**
     * Created on first access, so the named logger is only requested once a message is written or
     * logger is read.
     */
    private val loggerLazy = lazy { Log2.getLogger(ByteArrayHelper.decodeString(byteArrayOf(), 123)) }
    val logger: Log2.LogSink
        get() = loggerLazy.value
}
