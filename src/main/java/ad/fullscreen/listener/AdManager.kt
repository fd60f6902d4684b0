/*
 * Routes ad requests for a placement and turns ad events into AdStatus values for a caller's
 * lambda. showAd hands the placement to AdRequester along with a host built from the container,
 * and sends each status to the lambda. loadAd reads a feature gate once. When it is on, loadAd
 * reports REWARD and then CLOSE straight away. When it is off, it shows an OpenAdDialog whose
 * results reach the same AdStatusCallback wrapper.
 */
package ad.fullscreen.listener

import android.view.ViewGroup
import app.ad.dialog.OpenAdDialog.DialogArgs
import app.ad.dialog.OpenAdDialog
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.AdSlotRegistry
import app.events.dispatch.ui.ViewFactory as SlotOptions
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import app.ui.hostimpl.ViewGroupHostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import lib.codec.StringCipher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import render.view.factory.DefaultViewFactory as DefaultSlotOptions

object AdManager {
    /**
     * Seen from Java as a public static field of AdManager with no accessors, and it has no
     * synchronization.
     */
    @JvmField
    var requestCount = 0

    /**
     * 展示广告
     * @param placementId 广告位ID
     * @param container 容器
     * @param lifecycleOwner 生命周期持有者
     * @param adCallback 回调函数
     */
    fun showAd(
        placementId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        slotRegistry: SlotOptions = DefaultSlotOptions(),
        adCallback: (AdStatus) -> Unit
    ) {
        // When no slotRegistry is passed, each call gets a new DefaultSlotOptions. The lambda is
        // wrapped in an InvokeConsumer so AdRequester can deliver statuses to it.
        AdRequester.getInstance().requestAd(
            placementId,
            ViewGroupHostFactory.create(container),
            lifecycleOwner = lifecycleOwner,
            viewFactory = slotRegistry,
            consumer = InvokeConsumer<AdStatus>(adCallback)
        )
    }

    fun loadAd(placementId: String, manager: FragmentManager, adCallback: (AdStatus) -> Unit) {
        val callbackWrapper = AdStatusCallback(adCallback)
        // The gate is read only once, so both branches below agree even if the gate changes in the
        // meantime.
        val useCustomAd = AppProxy.FeatureGate.isEnabled()
        if (useCustomAd) {
            EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 68))
        }
        val page = AdSlotRegistry.getInstance().findPage(placementId)
        page?.type
        if (useCustomAd) {
            // Reward comes before close, so the caller sees REWARD and then CLOSE synchronously,
            // inside loadAd, with no dialog shown.
            callbackWrapper.onReward()
            callbackWrapper.onClose()
        } else {
            // Dialog results pass through ListenerDispatcher into callbackWrapper, so they map to
            // AdStatus the same way as the direct path.
            val dialog = OpenAdDialog.create(
                DialogArgs(
                    placementId = placementId,
                    forceRefresh = true,
                    dismissable = false,
                    showProgress = true
                ),
                resultCallback = ListenerDispatcher<Any>(callbackWrapper)
            )
            // 弹窗 tag：逐字节与前一字节异或解码，首字节与固定值异或
            val tagBytes = byteArrayOf()
            // Going downward means each byte is XORed with a previous byte that has not been
            // changed yet. For [a,b,c] this gives c^b, then b^a. For an empty array the range -1
            // downTo 1 is empty.
            for (i in minOf(15, tagBytes.size - 1) downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (246 xor tagBytes[0].toInt()).toByte()
            // The random suffix from 1 to 100 inclusive usually makes repeated tags differ, but it
            // does not make them unique.
            dialog.show(manager, String(tagBytes, Charsets.UTF_8) + (1..100).random(Random))
        }
    }

    /**
     * 回调包装类，将广告事件转换为 AdStatus 回调
     */
    class AdStatusCallback(private val callback: (AdStatus) -> Unit) : EmptyAdListener() {
        /**
         * Each override builds a logger with the same first argument, logs an event-specific
         * message, and then invokes the callback.
         */
        override fun onReady() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(StringCipher.decode(byteArrayOf(), 9))
            }
            callback(AdStatus.LOAD_END)
        }

        override fun onLoadSuccess() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 55))
            }
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onClick() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 100))
            }
            callback(AdStatus.CLICK)
        }

        override fun onReward() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 50))
            }
            callback(AdStatus.REWARD)
        }

        override fun onShow() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(StringCipher.decode(byteArrayOf(), 28))
            }
            callback(AdStatus.NORMAL)
        }

        override fun onClose() {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(StringCipher.decode(byteArrayOf(), 77))
            }
            callback(AdStatus.CLOSE)
        }

        /**
         * The error text is dropped, so the caller only gets ERROR.
         */
        override fun onError(error: String?) {
            Logger2.create(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 88)).apply {
                log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 233))
            }
            callback(AdStatus.ERROR)
        }
    }
}
