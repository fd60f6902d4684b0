package app.main

import app.ui.ClosingActivity
import app.ui.activity.ShowWhenLockedCallbacks
import android.content.Context
import android.content.pm.ApplicationInfo
import app.base.ui.BaseApplication
import app.base.ui.callback.AppRegistry
import app.config.mapping.AdSdkAdapter
import app.delegate.ActivityTracker
import app.delegate.AppLifecycleCallbacks
import app.delegate.BaseStartup
import app.delegate.StartupTask
import app.director.IntentRouter
import app.util.files.ProcessNameProvider
import app.web.bridge.PluginConfig
import app.work.schedule.WorkScheduler
import androidx.work.Configuration
import broadcast.Receiver
import com.tencent.mmkv.MMKV
import core.manager.SdkCore
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooOoo.oooOo000.ooOo0oOO.image.loader.GlideImageListener
import ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader

/**
 * The application. BaseApplication hands attachBaseContext and onCreate to [Delegate], the start-up of this app.
 */
class MainApplication : BaseApplication(), Configuration.Provider {

    /** WorkManager's set-up when the plug-ins ask for it before its start-up provider has run (on-demand start). */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    inner class Delegate : BaseStartup(this@MainApplication) {

        val lifecycleCallbacks = AppLifecycleCallbacks()

        /** Key-value storage (MMKV) first: the settings the start-up and the plug-ins read live there. */
        override fun preAttach() {
            MMKV.initialize(application)
            super.preAttach()
        }

        /** The ad SDK's attach after the app's own: its config and module managers, each handed the base context. */
        override fun attachBaseContext(ctx: Context?) {
            super.attachBaseContext(ctx)
            SdkCore.attachBaseContext(application, ctx ?: return)
        }

        override fun createConfig(): PluginConfig {
            val debug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            return PluginConfig(debug, Callable { application.applicationInfo.loadLabel(application.packageManager).toString() })
        }

        override fun getReceiver(): Receiver = IntentRouter()

        override fun onCreate() {
            val mainProcess = ProcessNameProvider.isMainProcess(ProcessNameProvider.getProcessName())
            // The ad engine's context holder first: the plug-ins started by super.onCreate read it on IO threads.
            if (mainProcess) ad.manager.AppContextHolder.getInstance().register(application)
            super.onCreate()
            if (!mainProcess) {
                return
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            // The pages that show over the lock screen: the no-UI trampoline the lock-screen starts go through.
            application.registerActivityLifecycleCallbacks(ShowWhenLockedCallbacks().apply { activityNames.add(ClosingActivity::class.java.name) })
            ActivityTracker.INSTANCE.register(application)
            // The ad SDK's start: its config listeners, the ad source of AdRequester, the ad activity callbacks.
            AdSdkAdapter().init(application)
            // The picture loads of the news rows and the ad cards (ImageLoader hands each to its listener).
            ImageLoader.instance.value = GlideImageListener()
            // The deferred start-up: config poll and storage after 3 s, then the background work and the lazy plug-ins.
            GlobalScope.launch(Dispatchers.Main) {
                StartupTask(this@Delegate, lifecycleCallbacks).run()
                scheduleWork()
                AppRegistry.getInstance().initLazy(application)
            }
        }

        /**
         * The app proxy's background work (com.tz.gg.appproxy.wk), each of which then reschedules itself: the keep-alive
         * and daily alive works, the SDK config watchdog (it starts the config update while the config isn't loaded) and
         * the SDK's channel update.
         */
        private fun scheduleWork() {
            WorkScheduler.scheduleAliveStWork(0L)
            WorkScheduler.scheduleAppAliveWork(0L)
            WorkScheduler.scheduleSdkConfigDogWork(0L)
            WorkScheduler.scheduleSdkMMCWork(0L)
        }
    }
}
