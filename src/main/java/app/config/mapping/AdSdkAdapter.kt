/*
 * Adapts the core ad SDK to the AdSdk interface: init wires up the singletons, config listeners,
 * lifecycle callbacks and the buy-channel callback once, and the getters then read values from
 * Utils or from fields that callback fills. Most device-identifier getters return an empty string
 * with a warning until init has run. The app-info getters and config-type getters do not check
 * init. The ad-enabled flag and buy channels stay at their defaults until the buy-channel callback
 * fires.
 */
package app.config.mapping

import ad.session.report.ActivityTracker
import ad.session.report.AdSessionProvider
import ad.view.click.AdEventLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import app.ad.slot.ScreenAdaptListener
import app.ad.slot.cache.AdRequester
import app.ads.lifecycle.ForegroundAdCallbacks
import app.ad.slot.cache.AdSlotRegistry
import app.debug.cache.DebugMarker
import app.embed.codec.StringDecoder
import app.io.filter.Logger2
import app.launch2.AppInitializer
import app.live.observer.DistinctLiveData
import app.sdk.api.AdListener
import app.sdk.api.AdSdk
import app.sdk.api.StatusChecker
import app.track.Tracker
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import core.manager.ConfigFlags
import core.manager.CoreManager
import core.manager.SdkCore
import core.match.MatchSettings
import me.jessyan.autosize.AutoSizeConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告 SDK 适配器实现。
 * 委托给 CoreManager 和 Tracker。
 */
class AdSdkAdapter : AdSdk {

    /**
     * One-shot init gate, also read by the identifier getters to decide whether SDK values can be
     * queried yet.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Both buy-channel fields are written only by the callback set up in init and stay empty until
     * it fires.
     */
    private var buyChannel = ""
    private var buyChannel2 = ""
    /**
     * Starts false and is set by the buy-channel callback; getAdEnabled hands out this same
     * instance, so observers see later updates.
     */
    private val adEnabled = DistinctLiveData(false)
    private val cfgChecker = CfgStatusChecker()

    override fun init(context: Context) {
        // compareAndSet lets only the first caller proceed, even with concurrent calls; every
        // later call returns at once without re-registering anything.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        val appInitializer = AppInitializer.getInstance()
        appInitializer.start(context.applicationContext as Application)

        // 注册 ADManager 的广告参数回调。
        ADManager.getInstance().setADParamCallback(AdEventLogger())

        // 先注册配置监听器；若已有广告/MM 配置，立即补发成功回调。
        val coreManager = CoreManager.instance()
        // The listener is added before the existing configs are checked, so configs that loaded
        // before registration still produce a SUCCESS callback instead of being missed.
        val configListener = appInitializer.ConfigListener()
        coreManager.configListeners.add(configListener)
        if (coreManager.adConfig != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (coreManager.adSettings != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }

        // Starts the core with the agreement, skip, logo and auto-start flags all turned off.
        SdkCore.init2(
            context,
            ConfigFlags(
                ConfigFlags.Flags().apply {
                    showAgreement = false
                    allowSkip = false
                    showLogo = false
                    autoStart = false
                },
                null
            )
        )
        // The returned registry is discarded; the call only obtains the instance at this point in
        // init.
        AdSlotRegistry.getInstance()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ForegroundAdCallbacks.instance)
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())
        // The session provider is installed before shouldRetry is set from the debug marker.
        AdRequester.getInstance().value = AdSessionProvider()
        val debugEnabled = DebugMarker.isDebugEnabled()
        AdRequester.getInstance().shouldRetry(debugEnabled)
        val callbackHost = CoreManager.instance()
        val adCallback = object : CoreManager.AdCallback {
            override fun onAdResult(buyChannelResult: String, buyChannel2Result: String) {
                // The callback ignores its parameters and reads both channels from Utils, mapping
                // null to an empty string.
                buyChannel = Utils.getBuyChannel().takeIf { it != null } ?: ""
                buyChannel2 = Utils.getBuyChannel2().takeIf { it != null } ?: ""
                // Ads are enabled only for a non-empty buy channel that differs from both decoded
                // strings; an empty channel always yields false.
                val enabled = buyChannel.isNotEmpty() &&
                    buyChannel != TextUtil.ByteCipher.ByteStringDecoder.decodeAndDecrypt(byteArrayOf(), 210) &&
                    buyChannel != StringDecoder.decodeAndDecrypt(byteArrayOf(), 220)
                adEnabled.setValue(enabled)
                Logger2.log(StringDecoder.decodeAndDecrypt(byteArrayOf(), 182) + buyChannel + StringDecoder.decodeAndDecrypt(byteArrayOf(), 76) + buyChannel2 + StringDecoder.decodeAndDecrypt(byteArrayOf(), 46) + enabled)
            }
        }
        // 未开启匹配时直接以 notMatch 回调，否则交给 CoreManager 回调。
        if (!MatchSettings.instance().matchEnabled) {
            // With matching off, the callback runs synchronously during init; the "notMatch"
            // arguments are ignored because the channels come from Utils.
            adCallback.onAdResult("notMatch", "notMatch")
        } else {
            // With matching on, the fields stay empty and ads stay disabled until CoreManager
            // invokes the callback.
            callbackHost.addAdCallback(adCallback)
        }
    }

    /**
     * Before init, logs a warning and returns an empty string instead of querying Utils.
     */
    override fun getLsn(): String {
        if (!initialized.get()) {
            Logger2.warn(StringDecoder.decodeAndDecrypt(byteArrayOf(), 94), TextUtil.ByteCipher.ByteStringDecoder.decodeAndDecrypt(byteArrayOf(), 110))
            return ""
        }
        // Any exception from get_c_lsn is treated as null, so it falls through to the plain value.
        val lsn = try {
            Utils.get_c_lsn()
        } catch (_: Exception) {
            null
        }
        // For example, a null or empty c_lsn returns get_lsn(), while "abc" is returned as is.
        return if (lsn.isNullOrEmpty()) Utils.get_lsn() else lsn
    }

    override fun getLsnChecked(): String {
        if (!initialized.get()) {
            Logger2.warn(StringDecoder.decodeAndDecrypt(byteArrayOf(), 11), TextUtil.ByteCipher.ByteStringDecoder.decodeAndDecrypt(byteArrayOf(), 101))
            return ""
        }
        // Unlike getLsn, this has no c_lsn step and no exception handling.
        return Utils.get_lsn()
    }

    override fun getFixImei(): String {
        if (!initialized.get()) {
            Logger2.warn(StringDecoder.decodeAndDecrypt(byteArrayOf(), 218), StringDecoder.decodeAndDecrypt(byteArrayOf(), 45))
            return ""
        }
        // A null fixImei becomes an empty string.
        return Utils.get_fixImei() ?: ""
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Logger2.warn(TextUtil.ByteCipher.ByteStringDecoder.decodeAndDecrypt(byteArrayOf(), 186), StringDecoder.decodeAndDecrypt(byteArrayOf(), 101))
            return ""
        }
        return Utils.get_oaid()
    }

    /**
     * These app-info getters skip the init check and query Utils directly.
     */
    override fun getAppId(): String = Utils.get_appid()

    override fun getAppName(): String = Utils.get_appname()

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getChannel(): String = Utils.getChannel()

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getNetState(): Int = Utils.get_net_state()

    override fun getPrjId(): String = Utils.get_prjid()

    override fun getBuyChannel(): String = buyChannel

    override fun getBuyChannel2(): String = buyChannel2

    /**
     * These return fixed config-type codes as Int and do not depend on init or loaded config.
     */
    override fun getAdConfig(): Int = CFGTYPE.CTYPE_AD.toInt()

    override fun getMmConfig(): Int = CFGTYPE.CTYPE_MM.toInt()

    override fun getGameConfig(): Int = CFGTYPE.CTYPE_GAME.toInt()

    override fun getXyxConfig(): Int = CFGTYPE.CTYPE_XYX.toInt()

    override fun getAdEnabled(): DistinctLiveData<Boolean> = adEnabled

    override fun getCfgChecker(): StatusChecker = cfgChecker

    override fun updateAdConfig() {
        // The CoreManager instance is obtained and discarded before the native update call.
        getCoreInstance()
        CoreNative.nativeUpdateADCfg()
    }

    override fun updateMmChannel() {
        getCoreInstance()
        CoreNative.nativeUpdateMMChl()
    }

    override fun setAdListener(adListener: AdListener) {
        // Replaces whatever listener Tracker held, so only the most recent adListener receives
        // events.
        Tracker.instance().listener = object : Tracker.Listener {
            override fun onEvent() {
                adListener.onEvent()
            }
        }
    }

    private fun getCoreInstance(): CoreManager = CoreManager.instance()

    // 生命周期回调（空实现）
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Runs once when the class is loaded, before any instance exists.
         */
        init {
            StringDecoder.decodeAndDecrypt(byteArrayOf(), 198)
        }
    }
}
