package app.main

import android.content.pm.ApplicationInfo
import app.base.ui.BaseApplication
import app.base.ui.callback.AppRegistry
import app.delegate.ActivityTracker
import app.delegate.AppLifecycleCallbacks
import app.delegate.BaseStartup
import app.delegate.StartupTask
import app.director.IntentRouter
import app.util.files.ProcessNameProvider
import app.web.bridge.PluginConfig
import broadcast.Receiver
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The application. BaseApplication hands attachBaseContext and onCreate to [Delegate], the start-up of this app.
 */
class MainApplication : BaseApplication() {

    inner class Delegate : BaseStartup(this@MainApplication) {

        val lifecycleCallbacks = AppLifecycleCallbacks()

        override fun createConfig(): PluginConfig {
            val debug = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            return PluginConfig(debug, Callable { app.applicationInfo.loadLabel(app.packageManager).toString() })
        }

        override fun getReceiver(): Receiver = IntentRouter()

        override fun onCreate() {
            super.onCreate()
            if (!ProcessNameProvider.isMainProcess(ProcessNameProvider.getProcessName())) {
                return
            }
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            ActivityTracker.INSTANCE.register(app)
            ad.manager.AppContextHolder.getInstance().register(app)
            // The deferred start-up: config poll and storage after 3 s, then the lazy plug-ins.
            GlobalScope.launch(Dispatchers.Main) {
                StartupTask(this@Delegate, lifecycleCallbacks).run()
                AppRegistry.getInstance().initLazy(app)
            }
        }
    }
}
