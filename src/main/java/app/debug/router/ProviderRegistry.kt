package app.debug.router

import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter

/** The service a route names (an ARouter provider), or null when no provider is registered for it. */
object ProviderRegistry {
    @JvmStatic
    fun navigateRouteTo(path: String): Any? =
        try { ARouter.getInstance().build(path).navigation() } catch (e: HandlerException) { null }
}
