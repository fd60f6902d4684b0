/*
 * Turns a successful list of popular cities into hot-city entries and publishes them to
 * cityViewModel.cities. Each entry is flagged by whether an added city has the same name. The
 * added cities are read from the current value of CityLocationManager.addedCitiesSubject on each
 * emission. If that value is null, nothing is published at all. Failures are only logged and None
 * is ignored.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.option.Option
import app.city.location.CityLocationManager
import app.weather.model.CityInfo as AddedCityEntity
import weather.popular.PopularCityEntity
import app.city.ui.hotcity.HotCityEntity
import app.weather.gps.viewmodel.CityViewModel
import kotlinx.coroutines.flow.FlowCollector

class HotCityCollector(private val cityViewModel: CityViewModel) :
    FlowCollector<Option<*>> {
    override suspend fun emit(value: Option<*>) {
        when (value) {
            is Option.Some<*> -> {
                // The non-null assertion throws if Some carries null, and the unchecked cast only
                // fails later when an element is used.
                val result = value.value!! as List<PopularCityEntity>
                val list = ArrayList<HotCityEntity>()
                val addedCities = CityLocationManager.addedCitiesSubject.value
                if (addedCities != null) {
                    if (addedCities.isSome) {
                        // Flag each hot city that is already among the added cities
                        for (hotCity in result) {
                            var added = false
                            for (city in addedCities.value!! as List<AddedCityEntity>) {
                                // The name match is exact, so "Beijing" and "beijing" count as
                                // different cities.
                                if (city.name.equals(hotCity.addressName)) {
                                    added = true
                                    break
                                }
                            }
                            list.add(HotCityEntity(hotCity, added))
                        }
                    } else {
                        // When no cities have been added, every hot city is marked as not added.
                        for (hotCity in result) {
                            list.add(HotCityEntity(hotCity, false))
                        }
                    }
                    cityViewModel.cities.value = list
                }
            }

            is Option.Failure -> {
                Log.e("====", "hotCity: ${value.message}")
            }

            is Option.None -> {}
        }
    }
}
