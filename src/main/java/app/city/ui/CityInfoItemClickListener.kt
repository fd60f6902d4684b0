/*
 * Handles taps on popular-city rows in the city info screen, branching on each row's grade. Grade
 * 2 loads that city's info into the same screen through the view model and sets the title to its
 * name. Grade 3 adds the city through CityLocationManager, closes the host activity and sets the
 * online flag. Both branches record the adcode through the view model, and other grades do
 * nothing.
 */
package app.city.ui

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import app.city.location.CityLocationManager
import app.ui.toast2.ItemClickCallback
import app.weather.databinding.FragmentCityInfoBinding
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.ui.city.CityInfoFragment
import com.dn.cxs.dragonking.weather.ui.vm.CityInfoViewModel
import weather.popular.PopularCityEntity

class CityInfoItemClickListener(
    private val owner: CityInfoFragment
) : ItemClickCallback {
    override fun onItemClick(adapter: BaseBinderAdapter, view: View, position: Int) {
        // Every row is cast to PopularCityEntity, so a row of any other type throws
        // ClassCastException.
        val item = adapter.data[position] as PopularCityEntity
        when (item.grade) {
            2 -> {
                (owner.mModel as CityInfoViewModel).getCityInfo(item.cityId)
                (owner.mBinding as FragmentCityInfoBinding).cityInfoTitleTv.text =
                    item.addressName
                (owner.mModel as CityInfoViewModel).recordCity(item.adcode)
            }
            3 -> {
                val cityInfo = CityInfo().apply {
                    adCodeAmap = item.adcode
                    name = item.addressName
                }
                CityLocationManager.addCity(cityInfo)
                // finish() only schedules the activity's end, so the lines after it still run.
                owner.requireActivity().finish()
                NetworkStatus.isOnline.set(true)
                (owner.mModel as CityInfoViewModel).recordCity(item.adcode)
            }
        }
    }
}
