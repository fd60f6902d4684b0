/*
 * Shows an ad dialog when the app returns from the background after more than 20 seconds. While
 * the app is not yet marked as backgrounded, onActivityStopped records the stop time and sets the
 * flag from the foreground check. onActivityResumed measures the gap from that time, shows
 * OpenAdDialog for a qualifying activity, and always clears the flag. AdStatusListener turns the
 * dialog's load success or error into notices.
 */
package app.ads.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.OpenAdDialog
import app.base.dialog.DismissClickListener
import app.crashreport.ProcessUtils as ForegroundChecker
import app.io.filter.Logger2
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.model.ValueConsumer
import app.text.util.TextUtil.ByteCipher.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Application 级别的 Activity 生命周期回调 */
internal class ForegroundAdCallbacks : Application.ActivityLifecycleCallbacks {
    /** 最后一个 onActivityStopped() 的时间戳，用于计算后台停留时长 */
    private var lastOnStopTime = 0L
    /** App 是否处于后台 */
    private var isBack = false

    override fun onActivityResumed(activity: Activity) {
        Logger2.log(
            ByteStringDecoder.decode(byteArrayOf(), 198),
            Base64Decrypt.decode(byteArrayOf(), 98) + isBack +
                    Base64Decrypt.decode(byteArrayOf(), 170) + (System.currentTimeMillis() - lastOnStopTime)
        )
        // For example, a stop at 100000 and a resume at 125000 gives a gap of 25000, which is over
        // 20000, so the dialog shows. A resume at 115000 shows nothing. The activity must also be
        // a FragmentActivity implementing DismissClickListener.
        if (isBack && System.currentTimeMillis() - lastOnStopTime > 20_000L && activity is FragmentActivity && activity is DismissClickListener) {
            showInterstitial(activity)
        }
        // The flag is cleared on every resume, whether or not the dialog showed, so one trip to
        // the background yields at most one dialog.
        isBack = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Returning early keeps the first background stop time, so later stops do not shorten the
        // measured gap.
        if (isBack) return
        isBack = !ForegroundChecker.isAppInForeground()
        lastOnStopTime = System.currentTimeMillis()
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * 触发广告弹窗
     *
     * 从后台返回超过 20 秒时展示一次。
     */
    private fun showInterstitial(activity: FragmentActivity) {
        Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 96), ByteStringDecoder.decode(byteArrayOf(), 33))
        val source = Base64Decrypt.decode(byteArrayOf(), 139)
        val dialog = OpenAdDialog.newInstance(source, adStatusCallback = AdStatusListener)
        val supportFragmentManager = activity.supportFragmentManager
        // 逐字节异或还原标签前缀
        val bs = byteArrayOf()
        // Walks backward from index min(15, size - 1) down to 1, XORing each byte with the one
        // before it, then XORs byte 0 with 246. The result becomes the tag prefix, joined to
        // source with '#'.
        var index = minOf(15, bs.size - 1)
        while (index >= 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
            index--
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 246).toByte()
        dialog.show(supportFragmentManager, "${String(bs, Charsets.UTF_8)}#$source")
    }

    private object AdStatusListener : ValueConsumer<AdStatus> {
        override fun accept(status: AdStatus?) {
            Logger2.log(Base64Decrypt.decode(byteArrayOf(), 223), ByteStringDecoder.decode(byteArrayOf(), 67) + status)
            // Null statuses are ignored, and any status other than LOAD_SUCCESS or ERROR produces
            // no notice.
            if (status != null) {
                when (status) {
                    AdStatus.LOAD_SUCCESS -> {
                        EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 219))
                    }
                    AdStatus.ERROR -> {
                        EventDispatcher.onNotice(ByteStringDecoder.decode(byteArrayOf(), 6))
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        val instance: ForegroundAdCallbacks by lazy { ForegroundAdCallbacks() }

        init {
            // 类加载时预先解码
            ByteStringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
