/*
 * Handles the answer from the location-permission prompt. True logs an event and has the fragment
 * request fine location with LocateClickConsumer as the handler. False routes to the city page
 * when a non-empty added-city list exists, otherwise to city selection. Either way
 * autoLocateEnabled ends up true.
 */
package app.home.ui

import android.Manifest
import app.ads.gate.RouteNavigator
import app.city.location.CityLocationManager
import app.debug.cache.EventDispatcher

class LocationPermissionCallback(
    val fragment: AbsHomeFragment
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            EventDispatcher.onNotice("Z_locate_req_open_click")
            fragment.callRequestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LocateClickConsumer
            )
        } else {
            // 已有添加的城市时打开城市页，否则打开选择城市页
            val citySubject = CityLocationManager.addedCitiesSubject
            if (citySubject.value != null) {
                val cities = citySubject.value
                // A Failure, a null list or an empty list all send the user to city selection, the
                // same as a missing subject value.
                if (cities!!.isFailure || cities.value == null || cities.value!!.isEmpty()) {
                    RouteNavigator.route(fragment.requireContext(), "/weather/selectCity/fragment")
                } else {
                    RouteNavigator.route(fragment.requireContext(), "/weather/city/fragment")
                }
            } else {
                RouteNavigator.route(fragment.requireContext(), "/weather/selectCity/fragment")
            }
        }
        fragment.autoLocateEnabled = true
    }
}
