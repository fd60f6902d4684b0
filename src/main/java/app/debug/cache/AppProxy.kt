package app.debug.cache

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's proxy module: what the rest of the app asks about the running app (started activities, the located
 * city, the channel and device values sent with requests) and the switches of the online config (FeatureGate).
 * Values the config sets are plain fields; the first-launch time and the install id are kept in the app's
 * preferences ("app_proxy").
 */
class AppProxy private constructor() {

    /** Activities started and not stopped yet: the count that the start's ActivityTracker keeps. */
    val startedCount: AtomicInteger get() = AtomicInteger(app.delegate.ActivityTracker.INSTANCE.startedCount)

    /** True once openFeature() ran (the storage of the feature switches is open): the switch [featureEnabled]. */
    var isFeatureEnabled: Boolean
        get() = featureEnabled
        set(value) { featureEnabled = value }

    var network: String = ""
    var placement: String = ""
    var region: String = ""
    var provider: String = ""
    var version: String = ""

    /** The reward switch of the online config: off while the app runs in review mode. */
    var switchOn = true

    fun isSwitchOn(): Boolean = switchOn && !FeatureGate.isEnabled()

    fun openFeature() {
        isFeatureEnabled = true
        FeatureGate.lastCheckTime = FeatureGate.firstLaunchTime()
        enabledLiveData.postValue(featureEnabled)
    }

    /** Name and code of the app sent to the config server. */
    class ProxyInfo(val name: String, val code: String)

    /** A tagged logger for the proxy's background work. */
    class Logger(private val tag: String) {
        fun log(message: String) = info(message)
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }
    }

    /**
     * The switches and device values of the online config. isEnabled() is the review ("vest") mode: rewards are
     * granted without ads and money features are hidden.
     */
    object FeatureGate {
        @JvmStatic
        var enabled = false

        /** First launch time in ms; set when the feature storage opens. */
        @JvmStatic
        var lastCheckTime = 0L

        var featureLevel = 0
        var filterEnabled = false
        var newsDisabled = false
        var redEntryHidden = false
        var restricted = false
        var valueA: String = ""
        var valueB: String = ""
        var valueC: String = ""
        var appId: String = ""
        var projectId: String = ""
        var channel: String = ""
        var channelToken: String = ""
        var extraToken: String = ""
        var userId: String = ""

        private val logger = Logger("AppProxy")

        @JvmStatic
        fun getInstance(): FeatureGate = this

        @JvmStatic
        fun isEnabled(): Boolean = enabled

        @JvmStatic
        fun getFeatureValue(): Int = featureLevel

        @JvmStatic
        fun isFilterEnabled(): Boolean = filterEnabled

        /** True when the home screen may show the news area. */
        @JvmStatic
        fun check(): Boolean = !enabled && !newsDisabled

        @JvmStatic
        fun isNewsDisabled(): Boolean = newsDisabled

        @JvmStatic
        fun isRedEntryHidden(): Boolean = redEntryHidden || enabled

        @JvmStatic
        fun isRestricted(): Boolean = restricted || enabled

        @JvmStatic
        fun logger(): Logger = logger

        /** The first launch time, stored on the first call. */
        @JvmStatic
        fun loadTimestamp(): Single<Long> = Single.fromCallable { firstLaunchTime() }

        @JvmStatic
        fun lastTimestamp(): Single<Long> = Single.fromCallable { firstLaunchTime() }

        internal fun firstLaunchTime(): Long {
            val prefs = prefs() ?: return System.currentTimeMillis()
            val saved = prefs.getLong("first_launch", 0L)
            if (saved > 1000L) return saved
            val now = System.currentTimeMillis()
            prefs.edit().putLong("first_launch", now).apply()
            return now
        }

        fun appId(): String = appId.ifEmpty { context()?.packageName ?: "" }
        fun projectId(): String = projectId
        fun channel(): String = channel
        fun channelToken(): String = channelToken
        fun extraToken(): String = extraToken
        fun userId(): String = userId
        fun language(): String = Locale.getDefault().language

        fun appVersion(): String = context()?.let { ctx ->
            runCatching { ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName }.getOrNull()
        } ?: ""

        @SuppressLint("HardwareIds")
        fun deviceId(): String = context()?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: installId()

        /** A random id made on the first call and kept. */
        fun installId(): String {
            val prefs = prefs() ?: return ""
            prefs.getString("install_id", null)?.let { return it }
            val id = UUID.randomUUID().toString()
            prefs.edit().putString("install_id", id).apply()
            return id
        }

        /** Not read on Android 10 and later: empty. */
        fun imei(): String = ""

        fun oaid(): String = ""
    }

    companion object {
        @JvmField
        val instance = AppProxy()

        @JvmStatic
        fun getInstance(): AppProxy = instance

        @JvmStatic
        val featureGate: FeatureGate
            get() = FeatureGate

        @JvmStatic
        val getFeatureGate: FeatureGate
            get() = FeatureGate

        @JvmStatic
        var proxyInfo = ProxyInfo(Build.MODEL ?: "", "")

        /** The city shown in the notification; empty until a city is located or chosen. */
        @JvmStatic
        var cityName: String = ""

        @JvmStatic
        var located = false

        @JvmStatic
        var initialized = false

        /** The master switch of the gated steps (the config update work, the ad-key filter): opened by openFeature() at the start. */
        var featureEnabled = false

        @JvmStatic
        var gateEnabled = false

        @JvmStatic
        var matchBlocked = false

        @JvmStatic
        val isEnabled: Boolean
            get() = featureEnabled

        private val enabledLiveData = MutableLiveData<Boolean>()
        private val logger = Logger("AppProxy")

        @JvmStatic
        fun isLocated(): Boolean = located

        @JvmStatic
        fun isGateEnabled(): Boolean = gateEnabled

        @JvmStatic
        fun isMatchBlocked(): Boolean = matchBlocked

        @JvmStatic
        fun getEnabledLiveData(): LiveData<Boolean> = enabledLiveData

        @JvmStatic
        fun logger(): Logger = logger

        /** Publishes the switch again so that observers re-read the config. */
        @JvmStatic
        fun refresh() {
            enabledLiveData.postValue(featureEnabled)
        }

        /** The query part added to the app's web links: app id, version, channel, device id. */
        @JvmStatic
        fun urlJoin(): String = "appid=" + FeatureGate.appId() + "&version=" + FeatureGate.appVersion() +
                "&channel=" + FeatureGate.channel() + "&did=" + FeatureGate.deviceId()

        @SuppressLint("PrivateApi")
        internal fun context(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        }.getOrNull()

        internal fun prefs() = context()?.getSharedPreferences("app_proxy", Context.MODE_PRIVATE)
    }
}
