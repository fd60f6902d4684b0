package app.ads.core.pipe

import ads.fragment.loader.FragmentAdLoader
import ads.refresh.AdRefreshTask
import android.app.Application
import android.content.Context
import app.ads.loader2.AdLoader
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * Start-up plug-in of the out-of-app ad pipe: switches the fragment trigger on (it then follows the session's
 * tracking events), starts the ad cache's timed check and the highlight popup's hourly refresh.
 */
class PipeAppCallback : IAppCallback {
    override fun onCreate(application: Application) {
        trigger.isEnabled(application)
        AdLoader.scheduleNextCheck(AdLoader.getCacheTimeoutMillis())
        AdRefreshTask().start()
    }

    override fun getPriority(): Int = 5

    override fun attachBaseContext(application: Application, context: Context) {}
    override fun onLowMemory(application: Application) {}
    override fun onTerminate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun isAsync(): Boolean = false

    companion object {
        @JvmField
        val trigger = FragmentAdLoader()
    }
}
