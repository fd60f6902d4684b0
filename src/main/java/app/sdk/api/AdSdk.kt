package app.sdk.api

import android.app.Activity
import android.content.Context
import app.live.observer.DistinctLiveData

/** The ad SDK as the app sees it: its start, the device and channel values it knows, and its config states. */
interface AdSdk {
    fun init(context: Context)
    fun getLsn(): String
    fun getLsnChecked(): String
    fun getFixImei(): String
    fun getOaid(): String
    fun getAppId(): String
    fun getAppName(): String
    fun getAppKey(): String
    fun getChannel(): String
    fun getAppVersion(): String
    fun getPackageName(): String
    fun getNetState(): Int
    fun getPrjId(): String
    fun getBuyChannel(): String
    fun getBuyChannel2(): String
    fun getAdConfig(): Int
    fun getMmConfig(): Int
    fun getGameConfig(): Int
    fun getXyxConfig(): Int
    fun getAdEnabled(): DistinctLiveData<Boolean>
    fun getCfgChecker(): StatusChecker
    fun updateAdConfig()
    fun updateMmChannel()
    fun setAdListener(adListener: AdListener)
    fun onActivityStarted(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
}
