package app.launch2

import android.app.Application
import app.ad.ConfigFetchLambda
import app.ad.ConfigHelper
import app.ad.ConfigLoadLambda
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.DefaultPlacement
import app.embed.codec.StringDecoder
import app.log.core.logInfo
import app.log.keys.DEFAULT_KEY
import app.network.retrofit.ScopeLaunchContinuation
import async.scope.AppScope
import async.scope.dispatch.CacheRepository
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import core.manager.CoreManager
import core.manager.SdkCore
import shared.util.common.CollectionUtils
import textutil.ByteCipher
import java.util.concurrent.atomic.AtomicBoolean

class AppInitializer private constructor() {

    val started = AtomicBoolean(false)

    /**
     * Runs the SDK initialization only on the first call.
     */
    fun start(app: Application) {
        if (started.compareAndSet(false, true)) {
            SdkCore.onApplicationCreate(app)
        }
    }

    /**
     * Config callback: on success, or when no entry is present yet, launches the matching config task.
     */
    inner class ConfigListener : CoreManager.ConfigListener {
        override fun onConfigResult(cfgType: CFGTYPE?, cfgCode: CFGCODE?) {
            DEFAULT_KEY.logInfo(
                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 36),
                ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 85) + cfgType + ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 21) + cfgCode
            )
            if (cfgType != null) {
                when (cfgType.ordinal) {
                    0 -> {
                        val ok = with(ConfigHelper) { cfgCode == CFGCODE.SUCCESS }
                        DefaultPlacement.logInfo(StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 8), ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 31) + ok)
                        if (ok || AdSlotRegistry.getInstance().pendingSlot.getEntry() == null) {
                            ScopeLaunchContinuation(ConfigFetchLambda(null), null).let {
                                CollectionUtils.AppUtils.launch(AppScope.INSTANCE, CacheRepository.CateTypeCountItem, null, it, 2, null)
                            }
                        }
                    }
                    1 -> {
                        val ok = with(ConfigHelper) { cfgCode == CFGCODE.SUCCESS }
                        DefaultPlacement.logInfo(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 24), StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 254) + ok)
                        if (ok || AdSlotRegistry.getInstance().currentSlot.getEntry() == null) {
                            ScopeLaunchContinuation(ConfigLoadLambda(null), null).let {
                                CollectionUtils.AppUtils.launch(AppScope.INSTANCE, CacheRepository.CateTypeCountItem, null, it, 2, null)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val lazyInstance: Lazy<AppInitializer> = lazy { AppInitializer() }

        init {
            StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 28)
        }

        fun getInstance(): AppInitializer {
            return lazyInstance.value
        }
    }
}
