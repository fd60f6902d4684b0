/*
 * Supplies an SDK with the app's identity and settings by implementing AdLicenseState. Values come
 * from three sources: manifest metadata read through MetaDataReader, package info from
 * PackageManager, and fixed constants. Metadata and package lookups go through
 * AppComponentHolder.baseAppComponent.application, so that component must be set before any getter
 * runs. init pushes one Result2 into AdSlotRegistry's current slot, and the lifecycle hooks do
 * nothing.
 */
package app.config.flags

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.model.Result2
import app.ad.slot.cache.AdSlotRegistry
import ad.source.config.AdItemList
import app.base.ui.AppComponentHolder
import app.live.observer.DistinctLiveData
import app.util.files.MetaDataReader
import app.sdk.core.config.AdLicenseState
import app.sdk.core.config.DialogStateObserver
import app.sdk.core.config.FeatureFlagSet

class AppInfoImpl : AdLicenseState {

    /**
     * Starts false, and nothing in this class changes it.
     */
    override val stateFlag: DistinctLiveData<Boolean> = DistinctLiveData(false)
    override val featureFlags: FeatureFlagSet = FeatureFlags()

    override fun init(context: Context) {
        // The passed context is not used; the slot is reached through the registry singleton
        // instead.
        val dataFlow = AdSlotRegistry.getInstance().currentSlot
        val dataObject = Result2<AdItemList>(1, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 137))
        // Replaces whatever the current slot held with a Result2 carrying code 1 and the
        // helper-produced value.
        dataFlow.value = dataObject
    }

    /**
     * An empty string comes back when the metadata key is absent.
     */
    override fun getAppKey(): String = MetaDataReader.getMetaDataOrDefault(
        AppComponentHolder.baseAppComponent.application,
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 31), ""
    )

    override fun getPackageName(): String = AppComponentHolder.baseAppComponent.application.packageName

    override fun getAppSecret(): String = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 185)
    override fun getAppSource(): String {
        val src = MetaDataReader.getMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41), ""
        )
        // Falls back to an empty string when the key is missing, like getAppKey and getAppId.
        return src
    }

    /**
     * The numeric settings below are fixed constants, and getVariant returns exactly what
     * getFlavor returns.
     */
    override fun getPriority(): Int = 3
    override fun getRetryCount(): Int = 2
    override fun getNetworkType(): Int = 4
    override fun getSdkVersion(): String = ""
    override fun getLaunchMode(): Int = -1
    override fun getVariant(): String = getFlavor()
    override fun getFlavor(): String = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 162)
    override fun getRegion(): String = ""
    override fun getProcessName(): String = ""
    override fun getEnvironment(): Int = 1

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.application
        val packageName = context.packageName
        return try {
            // Flag 0 asks for the basic package info only.
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged and reported as an empty version rather than thrown.
            e.printStackTrace()
            ""
        }
    }

    override fun getChannel(): String {
        val channel = MetaDataReader.getMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 253),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 101)
        )
        return channel
    }

    override fun getAppId(): String {
        val mvar = MetaDataReader.getMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 70), ""
        )
        return mvar
    }

    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.application
        val packageName = context.packageName
        val applicationName = try {
            val applicationInfo = context.packageManager.getPackageInfo(packageName, 0)
            applicationInfo.applicationInfo.loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

        return applicationName.toString()
    }

    /**
     * All lifecycle hooks are no-ops, and the observer given to setInterceptor is discarded.
     */
    override fun onActivityDestroyed(activity: Activity?) {}
    override fun onAppBackground() {}
    override fun onTerminate() {}
    override fun setInterceptor(observer: DialogStateObserver) {}
    override fun onActivityResumed(activity: Activity?) {}
    override fun onActivityCreated(activity: Activity?) {}
}
