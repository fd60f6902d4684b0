package app.sdk.core.config

import android.app.Activity
import android.content.Context
import app.live.observer.DistinctLiveData

/** What the ad SDK asks of the app at its start: keys, channel, versions, feature switches and lifecycle hooks. */
interface AdLicenseState {
    val stateFlag: DistinctLiveData<Boolean>
    val featureFlags: FeatureFlagSet

    fun init(context: Context)
    fun getAppKey(): String
    fun getPackageName(): String
    fun getAppSecret(): String
    fun getAppSource(): String
    fun getPriority(): Int
    fun getRetryCount(): Int
    fun getNetworkType(): Int
    fun getSdkVersion(): String
    fun getLaunchMode(): Int
    fun getVariant(): String
    fun getFlavor(): String
    fun getRegion(): String
    fun getProcessName(): String
    fun getEnvironment(): Int
    fun getAppVersion(): String
    fun getChannel(): String
    fun getAppId(): String
    fun getAppName(): String
    fun onActivityDestroyed(activity: Activity?)
    fun onAppBackground()
    fun onTerminate()
    fun setInterceptor(observer: DialogStateObserver)
    fun onActivityResumed(activity: Activity?)
    fun onActivityCreated(activity: Activity?)
}
