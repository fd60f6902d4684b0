/*
 * Runs synchronously at application creation in every process that is not excluded, and registers
 * ConfigFlagFilter with the ad slot registry there; the other lifecycle hooks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.ad.slot.cache.AdSlotRegistry
import app.util.files.ProcessNameProvider
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {
    override fun onCreate(application: Application) {
        val processName = ProcessNameProvider.getProcessName()
        // Excluded processes return early, so the filter is never registered in them.
        if (ProcessNameProvider.isExcluded(processName)) return
        AdSlotRegistry.getInstance().addFilter(ConfigFlagFilter)
    }

    override fun getPriority(): Int = 10

    override fun attachBaseContext(application: Application, context: Context) {}
    override fun onLowMemory(application: Application) {}
    override fun onTerminate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun isAsync(): Boolean = false
}
