/*
 * Removes a clicked city from the added-cities list unless it is the current location city, then
 * publishes and saves the shorter list.
 */
package app.city.ui

import android.view.View
import app.cache.dao.KvLite
import app.city.location.CityLocationManager
import ui.fragment.base.OnItemClickListener
import app.option.Option
import app.weather.model.CityInfo
import io.reactivex.rxjava3.kotlin.subscribeBy

class CityAddedListener : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val cityInfo = item as CityInfo

        val currentCity = CityLocationManager.currentCitySubject.value?.value
        // The comparison uses the display name, so the located city stays in the list.
        if (cityInfo.getShowLocationName() != currentCity?.getShowLocationName()) {
            //如果不相同
            val id = cityInfo.adCodeAmap
            // Removes every entry with the clicked code, so [A, B] clicked on B gives [A]; if no
            // list has been published, nothing changes.
            val list = CityLocationManager.addedCitiesSubject.value?.value?.filter { it.adCodeAmap != id }?.toMutableList()
            if (list != null) {
                CityLocationManager.addedCitiesSubject.value = Option.Some(list)

                CityLocationManager.addedCitiesSubject.value?.value?.let {
                    // Save errors are ignored, and the published list stays changed.
                    KvLite.saveObject("cities:added", it).subscribeBy(onSuccess = { }, onError = { })
                }
            }

        }

    }
}
