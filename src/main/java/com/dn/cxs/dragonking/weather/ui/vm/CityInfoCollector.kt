/*
 * Unwraps each Option the city flow emits: a Some list goes into the model's cities, and None is
 * dropped.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import android.util.Log
import app.option.Option
import kotlinx.coroutines.flow.FlowCollector
import weather.popular.PopularCityEntity

// Publishes a fetched city list to the view model; failures are only logged.
class CityInfoCollector(val model: CityInfoViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Casting to a non-null Option throws for null or any other type, which ends the
        // collection.
        when (val i = value as Option<*>) {
            is Option.Failure -> {
                Log.e("====", "getCityInfo: ${i.message}")
            }
            is Option.None -> {

            }
            is Option.Some -> {
                (i.value as List<PopularCityEntity>?)?.let { data ->
                    model.cities.setValue(data)
                }
            }
        }
    }
}
