/*
 * Starts an ad fragment flow for the slot held in a shared Ref. A provider is created for the slot
 * under a fixed key, the provider builds the fragment, and an AdLoaderBuilder wraps that fragment,
 * is registered as the provider's callback, and is then launched. The Ref's element must be an
 * AppSettings.AdSlot, or each cast throws ClassCastException.
 */
package ads.install.receiver

import app.ads.present.CacheRefresher
import app.base.ui.AppComponentHolder
import app.config4.AppSettings
import app.flow.fragment.FlowFragmentFactory
import app.launch.AdLoaderBuilder
import app.launch.StringConstants
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

/**
 * Fragment加载器
 * 根据广告配置创建Fragment提供者和Fragment，设置回调后启动
 */
class FragmentLoader(private val config: Ref.ObjectRef<Any?>) {
    
    /**
     * 加载Fragment
     * 提供者或Fragment创建失败时抛出 AdsException
     */
    fun load() {
        val constants = StringConstants
        val key = constants.senaryKey
        val provider = FlowFragmentFactory.createProvider(FlowFragmentFactory.FlowParams(page = config.element as AppSettings.AdSlot , name = key)) ?: throw AdsException(14, run {
            // 逐字节异或解码错误信息
            val bs = byteArrayOf()
            // Works from the last byte down, XORing each byte with its predecessor; the descending
            // order means every predecessor is still unchanged when it is used.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead.
            bs[0] = (bs[0].toInt() xor 210).toByte()
            String(bs, Charsets.UTF_8)
        })
        // Error code 15 marks a fragment-creation failure, apart from code 14 for a missing
        // provider.
        val fragment = provider.createFragment(config.element as AppSettings.AdSlot, CacheRefresher(config.element as AppSettings.AdSlot)) ?: throw AdsException(15, run {
            // 逐字节异或解码错误信息
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 149).toByte()
            String(bs, Charsets.UTF_8)
        })
        
        val callback = AdLoaderBuilder(AppComponentHolder.baseAppComponent.application, fragment)
        // The loader targets the same key that was used to create the provider.
        callback.setTargetUrl(key)
        provider.setCallback(callback)
        callback.launch()
    }
}
