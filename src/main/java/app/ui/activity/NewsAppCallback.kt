package app.ui.activity

import android.app.Application
import app.fragment.dialog.lifecycle.BatteryGuard
import app.log.fragment.LogFragment
import com.dn.vi.app.base.app.callback.IAppCallback

/** Start-up plug-in of the news module: hands the news page's provider (FragmentFactory) to the holder the tabs ask
 * and starts the online config's observer that posts the news slot the news page waits on. */
class NewsAppCallback : IAppCallback {
    override fun getPriority(): Int = 0

    override fun onMainProcessStart(application: Application) {
        LogFragment.instance.value = FragmentFactory()
        BatteryGuard.instance.start()
    }
}
