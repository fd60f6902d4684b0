/*
 * Publishes a successful list of popular cities to cityViewModel.searchResults. If Some holds
 * null, the previous value is kept. Failures are logged under the tag "====" and None is ignored.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.option.Option
import app.weather.gps.viewmodel.CityViewModel
import weather.popular.PopularCityEntity
import kotlinx.coroutines.flow.FlowCollector

class ProvinceInfoCollector(private val cityViewModel: CityViewModel) : FlowCollector<Option<*>> {
    override suspend fun emit(value: Option<*>) {
        when (value) {
            is Option.Some<*> -> {
                // The nullable cast lets a Some that wraps null reach the check below without
                // throwing.
                val list = value.value as List<PopularCityEntity>?
                if (list != null) {
                    cityViewModel.searchResults.value = list
                }
            }

            is Option.Failure -> {
                Log.e("====", "getProvinceInfo: ${value.message}")
            }

            is Option.None -> {}
        }
    }
}
