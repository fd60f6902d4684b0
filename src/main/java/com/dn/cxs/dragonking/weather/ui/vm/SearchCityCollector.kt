/*
 * Publishes a successful list of popular search entries to cityViewModel.cityUpdates. A Some
 * holding null changes nothing, failures are only logged, and None is ignored.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.option.Option
import app.weather.gps.viewmodel.CityViewModel
import weather.popular.PopularSearchEntity
import kotlinx.coroutines.flow.FlowCollector

class SearchCityCollector(private val cityViewModel: CityViewModel) : FlowCollector<Option<*>> {
    override suspend fun emit(value: Option<*>) {
        when (value) {
            is Option.Some<*> -> {
                // Casting to a nullable list lets a null payload fall through to the check below
                // instead of throwing.
                val cityEntity = value.value as List<PopularSearchEntity>?
                if (cityEntity != null) {
                    cityViewModel.cityUpdates.value = cityEntity
                }
            }

            is Option.Failure -> Log.e("====", "searchCity: ${value.message}")
            is Option.None -> {}
        }
    }
}
