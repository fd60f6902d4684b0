package app.ads.gate

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route helpers of RouteNavigator.kt as the object its callers name (RouteNavigator.navigateTo ...).
 * A fragment path given to navigateTo / route opens in the container activity.
 */
object RouteNavigator {
    @JvmStatic
    fun navigateTo(context: Context, path: String) = app.ads.gate.navigateTo(context, path)

    @JvmStatic
    fun route(context: Context, path: String) = app.ads.gate.navigateTo(context, path)

    @JvmStatic
    fun navigateWithPath(context: Context, value: String) = app.ads.gate.navigateWithPath(context, value)

    @JvmStatic
    fun navigateWithParam(context: Context, path: String, value: String) =
        app.ads.gate.navigateWithParam(context, path, value)

    @JvmStatic
    fun navigateWithInterceptor(context: Context, path: String, initializer: (Postcard) -> Unit) =
        app.ads.gate.navigateWithInterceptor(context, path, initializer)

    /** Opens the route itself and reports to [callback] (found, lost, arrival, interrupt). */
    @JvmStatic
    fun navigate(context: Context, path: String, callback: NavigationCallback) {
        ARouter.getInstance().build(path).navigation(context, callback)
    }
}
