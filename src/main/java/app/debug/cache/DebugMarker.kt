/*
 * Keeps a debug flag backed by a marker file in the app's external cache directory. isDebugEnabled
 * checks the file system on its first call and caches the answer in debugEnabled. setMarkerFile
 * creates or deletes the file in an IO coroutine and then re-arms firstCheck, so the next check
 * reads the file again. Because that write is asynchronous, a check made before the coroutine
 * finishes still returns the old cached value. forceDebug turns the flag on no matter what the
 * file says.
 */
package app.debug.cache

import android.content.Context
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 调试标记管理器
 *
 * 负责管理调试模式的开关状态，通过外部缓存目录下的标记文件控制。
 *
 * 工作原理：
 * 1. 在应用外部缓存目录下创建标记文件
 * 2. 标记文件的存在与否控制调试模式的启用
 *
 * @see setMarkerFile 设置调试标记
 * @see isDebugEnabled 检查调试状态
 */
object DebugMarker {

    /**
     * 标记文件名
     * 以链式异或编码存储，初始化时解码
     */
    val MARKER_FILE_NAME: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (42 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }
    /**
     * 调试模式已启用标志
     */
    var debugEnabled: Boolean = false

    /**
     * 强制调试模式标志
     *
     * 设置为 true 可强制启用调试日志，忽略标记文件检查。
     */
    var forceDebug: Boolean = false

    /**
     * 首次检查标记
     *
     * 用于性能优化，避免每次调用都执行文件系统操作。
     */
    val firstCheck = AtomicBoolean(true)

    /**
     * 协程作用域
     * 使用 Job + Dispatchers.IO 创建
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * 上下文提供者
     * 用于获取应用上下文以访问缓存目录
     */
    var contextProvider:Callable<Context> = ContextProvider()

    /**
     * 上下文提供者实现
     *
     * 从 AppComponentHolder 获取应用上下文。
     */
    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppComponentHolder.baseAppComponent.baseApplication
        }
    }

    /**
     * 获取应用上下文
     *
     * @return 应用 Context
     */
    private fun getContext(): Context {
        // The context is resolved through contextProvider on every call, so assigning a different
        // provider takes effect at the next check or write.
        return contextProvider.call()
    }

    /**
     * 检查调试模式是否启用
     *
     * 检查顺序：
     * 1. 首次调用或标记重置后检查标记文件
     * 2. 检查标记文件是否存在
     * 3. 返回 debugEnabled 或 forceDebug 的值
     *
     * @return true 表示调试模式已启用
     */
    fun isDebugEnabled(): Boolean {
        // Only a caller that sees true and wins the compareAndSet goes to the file system. Every
        // other call skips the block and returns the cached debugEnabled combined with forceDebug.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            // 首次检查：实际检查标记文件
            val externalCache = getContext().externalCacheDir
            // Each failure case stores false. It stays cached until setMarkerFile re-arms
            // firstCheck.
            debugEnabled = when {
                // externalCacheDir can be null when external storage is unavailable. Here that
                // logs a warning and counts as disabled.
                externalCache == null -> {
                    Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180))
                    false
                }
                !externalCache.exists() -> false
                else -> {
                    val markerFile = File(externalCache, MARKER_FILE_NAME)
                    markerFile.exists()
                }
            }
        }
        // 返回调试状态
        return debugEnabled || forceDebug
    }

    /**
     * 设置调试标记文件
     *
     * 在外部缓存目录下创建或删除标记文件以控制调试模式。
     * 操作在后台线程异步执行。
     *
     * @param enable true 创建标记文件启用调试；false 删除标记文件禁用调试
     */
    fun setMarkerFile(enable: Boolean) {
        // If there is no external cache directory, the method logs and returns before launching
        // anything. The file and firstCheck stay unchanged.
        val cacheDir = getContext().externalCacheDir ?: run {
            Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 134))
            return
        }

        // 在后台线程执行文件操作
        scope.launch {
            // 确保缓存目录存在
            if (!cacheDir.exists()) {
                // The directory can be missing even when its path is known. It is created first so
                // createNewFile has a parent.
                cacheDir.mkdirs()
            }

            val mkFile = File(cacheDir, MARKER_FILE_NAME)

            // Both branches check existence first, so enabling twice or disabling with no file in
            // place does nothing extra.
            if (enable) {
                // 启用调试：创建标记文件
                if (!mkFile.exists()) {
                    mkFile.createNewFile()
                }
            } else {
                // 禁用调试：删除标记文件
                if (mkFile.exists()) {
                    mkFile.delete()
                }
            }

            // 重置首次检查标志，强制下次重新检查
            firstCheck.compareAndSet(false, true)
        }
    }

}
