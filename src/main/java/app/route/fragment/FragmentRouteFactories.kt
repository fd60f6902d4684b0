/*
 * Holds a process-wide factory that turns an int mode and route options into a Fragment.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.config4.SdkSettings
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRouteFactories {

     /**
      * Stays null until assigned, so callers must handle a missing factory.
      */
     var factory: BiFunction<Int, RouteOptions, Fragment>? = null

    class RouteOptions(
        val request: SdkSettings,
        val loaded: Boolean,
        val cacheable: Boolean,
    ) {
        var preload: Boolean = false
    }

}
