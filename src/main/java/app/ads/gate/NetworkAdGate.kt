/*
 * Gates the start of a network ad request and picks how long to wait for it. A caller parks a
 * callback in pendingNetworkCallback and a timeout job in pendingNetworkTimeoutJob.
 * tryProceedNetworkRequest fires that callback with true and cancels the job once the splash slot
 * and the session timestamp are both present, or at once when forced. It clears both fields
 * afterwards, so a parked callback runs at most once. computeNetworkTimeout is independent of
 * them.
 */
package app.ads.gate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.ad.slot.cache.AdSlotRegistry
import app.base.ui.AppComponentHolder
import app.config.online.SessionManager
import app.io.filter.Logger2
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import app.model.ValueConsumer
import app.settings.SplashPrefs
import app.text.util.TextUtil.ByteCipher.ByteStringDecoder
import kotlinx.coroutines.Job

/** 网络广告请求的放行控制 */
internal class NetworkAdGate private constructor() {

    /** 待发起的网络请求回调，由 [tryProceedNetworkRequest] 在条件满足时触发 */
    var pendingNetworkCallback: ValueConsumer<Boolean>? = null

    /** 网络请求超时任务，请求放行后取消 */
    var pendingNetworkTimeoutJob: Job? = null


    /** 尝试放行网络广告请求，非强制时需同时满足：
     * 1. 当前处于开屏广告状态（[AdSlotRegistry.currentSlot] 不为 null）
     * 2. 远端配置已拉取（[SessionManager.lastUpdated] 不为 null，且 ≥0）
     *
     * 放行时记录请求时间，触发待处理回调并取消超时任务。
     *
     * @param source 请求来源，仅用于日志
     * @param force 是否忽略上述检查
     * @return true 表示已放行广告请求，false 表示条件不满足 */
    fun tryProceedNetworkRequest(source: String, force: Boolean = false): Boolean {
        val tag = Base64Decrypt.decode(byteArrayOf(), 189)
        val builder = StringBuilder()
        LogHelper.appendDecoded(byteArrayOf(), 221, builder, source)
        Logger2.log(tag, builder.append(Base64Decrypt.decode(byteArrayOf(), 216)).append(force).toString())

        // Checks run in order: a missing splash slot returns false before the session timestamp is
        // read, and force skips both checks.
        if (!force) {
            val currentSplash = AdSlotRegistry.getInstance().currentSlot.value
            if (currentSplash == null) {
                Logger2.log(Base64Decrypt.decode(byteArrayOf(), 54), Base64Decrypt.decode(byteArrayOf(), 80))
                return false
            }
            val lastUpdated = SessionManager.lastUpdated.value
            // Zero passes the check, and only null or a negative value blocks. For example, -1
            // returns false and is logged.
            if (lastUpdated == null || lastUpdated < 0L) {
                Logger2.log(
                    ByteStringDecoder.decode(byteArrayOf(), 148),
                    Base64Decrypt.decode(byteArrayOf(), 31) + lastUpdated + Base64Decrypt.decode(byteArrayOf(), 20)
                )
                return false
            }
        }

        Logger2.log(ByteStringDecoder.decode(byteArrayOf(), 10), Base64Decrypt.decode(byteArrayOf(), 38))

        // The release time is written before the parked callback runs.
        SplashPrefs.instance.mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 76), System.currentTimeMillis())
        pendingNetworkCallback?.accept(true)
        // Because the field is cleared here, a second successful call finds no callback and only
        // rewrites the timestamp and returns true.
        pendingNetworkCallback = null
        pendingNetworkTimeoutJob?.cancel()
        pendingNetworkTimeoutJob = null
        return true
    }


    /** 根据当前网络连接状态计算广告请求超时时间（毫秒），无网络时返回 0 */
    fun computeNetworkTimeout(): Long {
        val application = AppComponentHolder.baseAppComponent.application
        var isConnected = false
        try {
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above, the device counts as connected only if the active network has a
            // cellular, Wi-Fi or Ethernet transport.
            isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val nc = connectivityManager.getNetworkCapabilities(network)
                nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        nc?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isConnected) {
            return 0L
        }

        val sp = SplashPrefs.instance
        val bidSucceeded = sp.mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 84), 0L)

        // A stored value under 1000, including the default 0 when the key is absent, gives 10000
        // ms. A value of 1000 or more, for example 1500, gives 3000 ms.
        val timeout = if (bidSucceeded < 1000) {
            10000L
        } else {
            3000L
        }
        return timeout
    }

    companion object {
        /**
         * This lazily creates the single instance that the private constructor allows.
         */
        val instance: NetworkAdGate by lazy { NetworkAdGate() }

        init {
            // 类加载时预先解码
            Base64Decrypt.decode(byteArrayOf(), 162)
        }
    }
}
