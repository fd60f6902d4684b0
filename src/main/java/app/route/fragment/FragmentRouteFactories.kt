package app.route.fragment

import androidx.fragment.app.Fragment
import app.config4.SdkSettings
import io.reactivex.rxjava3.functions.BiFunction as oO0OoOO

object FragmentRouteFactories {

     var factory: oO0OoOO<Int, RouteOptions, Fragment>? = null

    class RouteOptions(
        val request: SdkSettings,
        val loaded: Boolean,
        val cacheable: Boolean,
    ) {
        var preload: Boolean = false
    }

}
