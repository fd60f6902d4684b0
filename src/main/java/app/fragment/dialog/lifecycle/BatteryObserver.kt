/*
 * Reacts to each online config pushed from the session cache (BatteryGuard registers it) by
 * building an AdSlot for the news slot. When the config has a msgCfg, its fields set the shared
 * LogConfig switches and the font scale; otherwise a fallback AdSlot is used. Either way, the slot
 * then gets its network, placement, region, provider and version from AppProxy. It is wrapped in
 * an ApiResult, appended to LogConfig's listeners, and BooleanLogger is attached to LogFragment's
 * enabled state.
 */
package app.fragment.dialog.lifecycle

import app.config.online.RemoteConfig as AdConfigRoot
import app.io.filter.Logger2
import app.debug.cache.AppProxy
import app.embed.codec.Base64Decrypt
import app.event.bridge.AdSlot
import app.font.scale.FontScaleManager
import app.log.fragment.LogConfig
import app.log.fragment.LogFragment
import app.model.Result2 as ApiResult
import androidx.lifecycle.Observer
import app.textutil.ByteStringDecoder

class BatteryObserver<T>(private val owner: BatteryGuard) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A non-null value that is not a RemoteConfig makes this cast throw.
        val qBaseConfig = t as AdConfigRoot?
        val oo: AdSlot = (if (qBaseConfig == null) {
            Logger2.log(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 203),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 78)
            )
            // Returning null here lets the trailing elvis substitute the fallback AdSlot, whose
            // second field is empty.
            null
        } else {
            val msgCfg = qBaseConfig.msgCfg
            if (msgCfg != null) {
                val slot = msgCfg.run { AdSlot(sdkType, appId) }
                slot.run {
                    // These writes reach the same LogConfig instance whose listeners receive the
                    // slot below, so they are set before that entry is added.
                    LogConfig.holder.instance.apply {
                        enabled = msgCfg.isUseNewsAd()
                        maxRetries = msgCfg.getNewsFirstAd()
                        level = msgCfg.getNewsAdInterval()
                    }
                    // 字号等级 0、1、2 原样使用，其他值按 1 处理
                    val fontLevel = msgCfg.getNewsFont().run {
                        when(this) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                    }
                    val fontScaleManager = FontScaleManager.getInstance()
                    // levelToScale turns the clamped level into a scale before it reaches
                    // scaleState, so observers of scaleState see a scale rather than a level.
                    fontScaleManager.scaleState.setValue(fontScaleManager.levelToScale(fontLevel))
                }
                slot
            } else {
                Logger2.log(
                    ByteStringDecoder.decode(byteArrayOf(), 42),
                    ByteStringDecoder.decode(byteArrayOf(), 12)
                )
                null
            }
        }) ?: AdSlot(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 184), "")

        Logger2.log(
            ByteStringDecoder.decode(byteArrayOf(), 228),
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 239) + oo.format + " " + oo.status
        )
        // These fields are set after the branch, so both the configured and the fallback slot
        // carry them.
        oo.network = AppProxy.instance.network
        oo.placement = AppProxy.instance.placement
        oo.region = AppProxy.instance.region
        oo.provider = AppProxy.instance.provider
        oo.version = AppProxy.instance.version

        // Each emission appends another entry, and nothing here removes the earlier ones.
        LogConfig.holder.instance.listeners
            .add(
                ApiResult<AdSlot>(
                    0,
                    ByteStringDecoder.decode(byteArrayOf(), 16),
                    oo
                )
            )
        // Called on every emission, not only the first.
        LogFragment.holder.instance.observeEnabled(BooleanLogger)
    }
}
