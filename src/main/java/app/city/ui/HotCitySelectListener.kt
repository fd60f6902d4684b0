/*
 * Turns a tapped popular-search entry into a city, adds it to the tracked cities, closes the
 * hosting screen and records the choice through the view model.
 */
package app.city.ui

import android.view.View
import app.city.location.CityLocationManager
import com.chad.library.adapter.base.BaseBinderAdapter
import app.ui.toast2.ItemClickCallback
import app.weather.gps.viewmodel.CityViewModel
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import weather.popular.PopularSearchEntity
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment

class HotCitySelectListener(val fragmentRef: SelectCityFragment) : ItemClickCallback {
    override fun onItemClick(adapter: BaseBinderAdapter, view: View, position: Int) {
        val item = adapter.data[position] as PopularSearchEntity


        // Only the code, name and district are set here.
        val cityInfo = CityInfo()
        cityInfo.adCodeAmap = item.adCode
        val resName = item.areaName.split("")
        resName[0]?.let {
            cityInfo.name = it
        }


        cityInfo?.formatDistrict = resName[1]
        CityLocationManager.addCity(cityInfo)

        // Recording runs after finish() and reaches the view model through the kept fragment
        // reference.
        fragmentRef.requireActivity().finish()

        NetworkStatus.isOnline.update(true)
        (fragmentRef.mModel as CityViewModel).recordCity(item.adCode)
    }
}
