/*
 * Holds a lazily created singleton that starts the SDK once and reacts to config results. start
 * uses compare-and-set so that only the first caller runs SdkCore.onApplicationCreate, even across
 * threads. The inner ConfigListener logs each result. For the MM and AD config types, it launches
 * the matching handler on the main dispatcher when the load succeeded or when the registry has no
 * slot yet.
 */
package app.launch2

import android.app.Application
import app.ad.AdSlotHandler_configFetch
import app.ad.ConfigHelper
import app.ad.AdSlotHandler_configLoad
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.DefaultPlacement
import app.embed.codec.StringDecoder
import app.log.core.logInfo
import app.ad.slot.cache.DefaultPlacement as DEFAULT_KEY
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import core.manager.CoreManager
import core.manager.SdkCore
import textutil.ByteCipher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppInitializer private constructor() {

    val started = AtomicBoolean(false)

    /**
     * Runs the SDK initialization only on the first call.
     */
    fun start(app: Application) {
        // compareAndSet flips false to true atomically, so a repeated or concurrent call sees true
        // and does nothing; this keeps SDK creation from running twice.
        if (started.compareAndSet(false, true)) {
            SdkCore.onApplicationCreate(app)
        }
    }

    /**
     * Config callback (the MM config holds the ad unit id, the AD config the ad positions): on success, or when no entry is present yet, launches the matching config task.
     */
    inner class ConfigListener : CoreManager.ConfigListener {
        override fun onConfigResult(cfgType: CFGTYPE?, cfgCode: CFGCODE?) {
            DEFAULT_KEY.logInfo(
                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 36),
                ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 85) + cfgType + ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 21) + cfgCode
            )
            // A null type is only logged, and types other than MM and AD fall through to the empty
            // branch.
            if (cfgType != null) {
                when (cfgType) {
                    CFGTYPE.CTYPE_MM -> {
                        val ok = with(ConfigHelper) { cfgCode == CFGCODE.SUCCESS }
                        DefaultPlacement.logInfo(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 8), ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 31) + ok)
                        // For example, a failed MM result still launches the fetch if pendingSlot
                        // holds null, but it is ignored once a slot is pending.
                        if (ok || AdSlotRegistry.getInstance().pendingSlot.get() == null) {
                            GlobalScope.launch(Dispatchers.Main) { AdSlotHandler_configFetch() }
                        }
                    }
                    CFGTYPE.CTYPE_AD -> {
                        val ok = with(ConfigHelper) { cfgCode == CFGCODE.SUCCESS }
                        DefaultPlacement.logInfo(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 24), StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 254) + ok)
                        // The AD branch keeps the same rule, but checks currentSlot and leads to
                        // the load handler.
                        if (ok || AdSlotRegistry.getInstance().currentSlot.get() == null) {
                            GlobalScope.launch(Dispatchers.Main) { AdSlotHandler_configLoad() }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * lazy defaults to synchronized initialization, so concurrent getInstance callers share
         * one instance.
         */
        private val lazyInstance: Lazy<AppInitializer> = lazy { AppInitializer() }

        init {
            StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28)
        }

        fun getInstance(): AppInitializer {
            return lazyInstance.value
        }
    }
}
