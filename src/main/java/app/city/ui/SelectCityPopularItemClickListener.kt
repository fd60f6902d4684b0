/*
 * Handles taps on popular-city rows in the city selection screen in two ways. An entry whose name
 * contains 台湾 is added directly, the activity closes, the online flag is set and the adcode is
 * recorded. Any other entry is put into the shared TimedCache under message_key, and then the city
 * info route opens.
 */
package app.city.ui

import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import app.ads.gate.RouteNavigator
import app.base.timeout.TimedCache
import app.city.location.CityLocationManager
import app.ui.toast2.ItemClickCallback
import app.weather.gps.viewmodel.CityViewModel
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import weather.popular.PopularCityEntity

class SelectCityPopularItemClickListener(
    private val owner: SelectCityFragment
) : ItemClickCallback {

    override fun onItemClick(adapter: BaseBinderAdapter, view: View, position: Int) {
        val item = adapter.data[position] as PopularCityEntity
        when {
            // The match is case-sensitive (ignoreCase false) and may occur anywhere in
            // addressName.
            item.addressName.contains("台湾", false) -> {
                val cityInfo = CityInfo().apply {
                    adCodeAmap = item.adcode
                    name = item.addressName
                }
                CityLocationManager.addCity(cityInfo)
                owner.requireActivity().finish()
                NetworkStatus.isOnline.update(true)
                (owner.mModel as CityViewModel).recordCity(item.adcode)
            }
            else -> {
                // Hand the selected entry to the city info page through the shared cache
                if (TimedCache.instance == null) {
                    // The shared cache is created on first use, so instance is set before the !!
                    // read below.
                    TimedCache.instance = TimedCache(null)
                }
                val cache = TimedCache.instance!!
                cache.put("message_key", item)
                val ctx = owner.requireContext()
                // Navigation comes after put so the entry is already cached when the route opens.
                RouteNavigator.navigateTo(ctx, "/weather/cityInfo/fragment")
            }
        }
    }
}
