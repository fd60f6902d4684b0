/*
 * Handles taps on city-management rows. A row whose city has an empty display name starts location
 * handling instead. On Android 6.0 and up it asks for permission first, and below that it starts
 * location directly. Any other row's city is added through CityLocationManager, and then the
 * activity closes.
 */
package app.city.ui

import android.os.Build
import android.view.View
import app.city.location.CityLocationManager

import app.city.ui.header.CityHeaderBean
import ui.fragment.base.OnItemClickListener
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CityManagementItemClickListener(
    private val owner: CityManagementFragment
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        val item = data as CityHeaderBean
        // An empty display name sends the tap to location handling and returns before addCity
        // runs.
        if (item.cityInfo.getShowLocationName().isEmpty()) {
            // Runtime permissions exist only from API 23 (M), and older versions grant them at
            // install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                owner.requestLocationPermission()
                return
            } else {
                owner.startLocation()
                return
            }
        }
        CityLocationManager.addCity(item.cityInfo)
        CityLocationManager.currentCitySubject.value?.let {
            if (it.isSome) {
                val city = it.value as CityInfo?
                val name = city?.getShowLocationName()
            }
        }
        owner.requireActivity().finish()
    }


}
