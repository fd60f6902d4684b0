/*
 * Handles taps on a city list by passing the tapped CityInfo to
 * CityLocationManager.notifyCurrentCity and then closing the host activity.
 */
package app.city.ui

import android.view.View
import app.city.location.CityLocationManager

import ui.fragment.base.OnItemClickListener
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CitySelectItemClickListener(
    private val owner: CityManagementFragment
) : OnItemClickListener{
    override fun onItemClick(view: View, position: Int, data: Any?) {
        // data is cast straight to CityInfo, so a null or any other type throws.
        val item = data as CityInfo
        CityLocationManager.notifyCurrentCity(item)
        CityLocationManager.currentCitySubject.value?.let {
            if (it.isSome) {
                val city = it.value as CityInfo?
                val name = city?.getShowLocationName()
            }
        }
        owner.requireActivity().finish()
    }
}
