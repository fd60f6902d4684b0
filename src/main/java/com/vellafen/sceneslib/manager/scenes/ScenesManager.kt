package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.debug.cache.AppProxy
import app.scenes.guide.ScenesLandingBase

/**
 * The registry of cleanup scenes, keyed by scene type (the state's type, or the id given to registerScenes), and
 * the scene switches of the online config. Opening a scene runs its landing (permission check, then the landing
 * activity).
 */
class ScenesManager {

    /** Which scene ids a landing leaves out (ScenesLandingBase.getExcludedSceneIds). */
    enum class LandingMode { DEFAULT, SPEED }

    /** Which landing pages the news landing offers. */
    class ConfigManager {
        var speedEnabled = true
        var cleanEnabled = true

        fun isSpeedEnabled(): Boolean = speedEnabled
        fun isCleanEnabled(): Boolean = cleanEnabled
    }

    private val scenes = LinkedHashMap<Int, ScenesLandingBase>()

    var landingMode = LandingMode.DEFAULT

    /** Scene switches of the online config; all off until it sets them. */
    var isEnabled = false
    var featureEnabled = false
    var vipAccess = false
    var cleaned = false
    var ready = false
    var reportLandingEnabled = false
    var reportEnabled = false
    var compactHeaderEnabled = false
    var speedHeaderEnabled = false
    var detailEnabled = false

    /** True on the day of the first launch. */
    val isNewUser: Boolean
        get() = System.currentTimeMillis() - AppProxy.FeatureGate.loadTimestamp().blockingGet() < 24L * 3600 * 1000

    fun isFeatureEnabled(): Boolean = featureEnabled
    fun hasVipAccess(): Boolean = vipAccess
    fun isCleaned(): Boolean = cleaned
    fun isReady(): Boolean = ready
    fun isReportLandingEnabled(): Boolean = reportLandingEnabled
    fun isReportEnabled(): Boolean = reportEnabled
    fun isCompactHeaderEnabled(): Boolean = compactHeaderEnabled
    fun isSpeedHeaderEnabled(): Boolean = speedHeaderEnabled
    fun isDetailEnabled(): Boolean = detailEnabled

    /** Adds [scene] under its state's type, replacing an earlier scene of that type. */
    fun register(scene: ScenesLandingBase) {
        registerScenes(scene.state.type, scene)
    }

    fun registerScenes(id: Int, scene: ScenesLandingBase) {
        synchronized(scenes) { scenes[id] = scene }
    }

    fun getScene(id: Int): ScenesLandingBase? = synchronized(scenes) { scenes[id] }

    /** A copy of the registry, in registration order. */
    fun getScenesMap(): Map<Int, ScenesLandingBase> = synchronized(scenes) { LinkedHashMap(scenes) }

    /** Runs the landing of scene [id]; false when no scene has that id. */
    fun openScene(context: Context, id: Int): Boolean = getScene(id)?.requestLanding(context) ?: false

    companion object {
        private val lazyInstance by lazy { ScenesManagerFactory() }
        private val configManager = ConfigManager()

        @JvmStatic
        fun getInstance(): ScenesManager = lazyInstance

        @JvmStatic
        fun getConfigManager(): ConfigManager = configManager
    }
}
