package app.online

import android.app.Application
import app.abtest.match.AbInitializer
import app.crashreport.CrashHandler
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tz.gg.appproxy.online.OnlineTimeWork

/**
 * Start-up plug-in (manifest meta-data) for the app's background plumbing: the crash log handler, and the online-time
 * work that keeps the server time and runs the tasks of [TaskRegistry] (the match gate's [AbInitializer] first), and the
 * routed analytics starter (/platform/analysegdt/gdt), which hands the event bus its statistics sender.
 */
class OnlineAppCallback : IAppCallback {
    override fun getPriority(): Int = 20

    override fun onMainProcessStart(application: Application) {
        CrashHandler.install()
        TaskRegistry.register(AbInitializer::class.java.name, AbInitializer())
        OnlineTimeWork.schedule(application, 0L)
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
    }
}
