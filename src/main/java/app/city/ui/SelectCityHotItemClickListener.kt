/*
 * Handles taps on hot-city rows in the city selection screen. It builds a CityInfo from the row's
 * hotData adcode and name and adds it through CityLocationManager. It then closes the activity,
 * sets the online flag and records the adcode through the view model.
 */
package app.city.ui

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import app.city.location.CityLocationManager
import app.city.ui.hotcity.HotCityEntity
import app.ui.toast2.ItemClickCallback
import app.weather.gps.viewmodel.CityViewModel
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment

class SelectCityHotItemClickListener(
    private val owner: SelectCityFragment
) : ItemClickCallback {

    override fun onItemClick(adapter: BaseBinderAdapter, view: View, position: Int) {
        // Rows must be HotCityEntity, and the city fields come from its nested hotData.
        val item = adapter.data[position] as HotCityEntity
        val cityInfo = CityInfo().apply {
            adCodeAmap = item.hotData.adcode
            name = item.hotData.addressName
        }
        CityLocationManager.addCity(cityInfo)
        owner.requireActivity().finish()
        NetworkStatus.isOnline.update(true)
        (owner.mModel as CityViewModel).recordCity(item.hotData.adcode)
    }
}
