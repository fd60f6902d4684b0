/*
 * Turns Baidu content-feed callbacks into single-use RxJava Observables. Each AdObservable waiting
 * in pendingLoads stands for one load. When NativeCPUManager reports through adListener,
 * pollRequest removes the oldest waiting request, and that request gets either the ad list
 * followed by completion or an error. Results are matched to requests only by first-in, first-out
 * order. The manager is built on first access, and that access also sets the device-ID and
 * app-list permission flags.
 */
package app.feed.cpu

import android.content.Context
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.io.filter.Logger2
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import common.cipher.ByteStringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList

class CpuAdLoader(val context: Context, val placementId: String) {

    /**
     * This is a getter, so the logger is looked up again on every use instead of being stored.
     */
    val logger
        get() = Logger2.get(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 161))
    val pendingLoads = LinkedList<AdObservable>()
    var adCount = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Lazy creation matters because adListener is declared below. An eager initializer here would
     * run before adListener is assigned and would hand the manager null.
     */
    val managerLazy = lazy {
        NativeCPUManager(context, placementId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    val manager: NativeCPUManager get() = managerLazy.value

    init {
        logger.d(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 173) + placementId + ")")
    }

    class AdObservable : Observable<List<IBasicCPUData>>() {
        var subscriber: AdDisposable? = null

        /**
         * Only the latest subscription is kept. A second subscriber replaces the first, which then
         * never receives data.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val disposable = AdDisposable(observer)
            observer.onSubscribe(disposable)
            subscriber = disposable
        }

        /**
         * Emits the list and completes at once. If nobody has subscribed or the subscription was
         * disposed, the data is dropped.
         */
        fun publish(data: List<IBasicCPUData>) {
            subscriber?.takeIf { !it.isDisposed }?.apply {
                observer.onNext(data)
                observer.onComplete()
            }
        }

        inner class AdDisposable(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            override fun onDispose() {
                // ignored
            }

            override fun run() {
                // ignored
            }
        }
    }

    val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onDisLikeAdClick(position: Int, reason: String?) {
            logger.d(ByteStringDecoder.decode(byteArrayOf(), 13))
        }

        override fun onExitLp() {
            logger.d(ByteStringDecoder.decode(byteArrayOf(), 20))
        }

        override fun onAdError(reason: String?, code: Int) {
            val message = StringBuilder().apply {
                LogHelper.appendDecodedSuffix(byteArrayOf(), 217, this, reason)
                LogHelper.appendDecodedInt(byteArrayOf(94, 126), 114, this, code)
                append(ByteStringDecoder.decode(byteArrayOf(), 69))
                append(placementId)
            }.toString()

            logger.e(message)
            // The oldest request is removed even when its subscriber is missing or disposed, so
            // each error uses up one queued request.
            val request = pollRequest()
            if (request != null) {
                val error = BaiduAdException(message)
                request.subscriber?.takeIf { !it.isDisposed }?.let { it.observer.onError(error) }
            }
        }

        override fun onAdLoaded(data: MutableList<IBasicCPUData>) {
            logger.i(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 73) + data.size)
            if (data.isNotEmpty()) {
                pollRequest()?.publish(data)
            } else {
                // An empty result still completes the waiting request instead of leaving it
                // pending.
                pollRequest()?.publish(emptyList())
            }
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>?) {
            logger.d(ByteStringDecoder.decode(byteArrayOf(), 150))
        }

        override fun onVideoDownloadFailed() {
            logger.e(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 225))
        }

        override fun onVideoDownloadSuccess() {
            // ignored
        }
    }

    // Takes the oldest pending request, or null when none is waiting.
    private fun pollRequest(): AdObservable? {
        var request: AdObservable? = null
        // Access goes through a lock on the queue itself, since LinkedList has no internal
        // synchronization. poll returns null when the queue is empty.
        synchronized(pendingLoads) {
            request = try {
                pendingLoads.poll()
            } catch (e: Exception) {
                null
            }
        }

        if (request == null) {
            logger.w(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 95))
        }

        return request
    }
}
