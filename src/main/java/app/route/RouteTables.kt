package app.route

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * Inits ARouter and registers the route tables through its own API (addRouteGroup): the app's (ARouter$$Root$$app
 * and its groups, which scripts/routes.py writes in arouter-compiler's form) and ARouter's own (its autowired and
 * interceptor services). ARouter.init finds tables by scanning the APK's dex, which finds none here. A start-up
 * plug-in (application meta-data), run before the others.
 */
class RouteTables : IAppCallback {

    override fun getPriority(): Int = 100

    override fun onMainProcessStart(application: Application) {
        register(application)
    }

    companion object {

        @JvmStatic
        fun register(application: Application) {
            ARouter.init(application)
            val groups = HashMap<String, Class<out IRouteGroup>>()
            `ARouter$$Root$$arouterapi`().loadInto(groups)
            `ARouter$$Root$$app`().loadInto(groups)
            for (group in groups.values) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance())
            }
            // ARouter.init looked its interceptor service up before its table was in: its own step again, now.
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
                .apply { isAccessible = true }
                .invoke(null)
        }
    }
}
