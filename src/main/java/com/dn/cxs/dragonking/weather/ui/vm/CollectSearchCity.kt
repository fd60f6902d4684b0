/*
 * Suspends until the flow completes, passing each Option to a SearchCityCollector that publishes
 * city updates.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import app.option.Option
import app.weather.gps.viewmodel.CityViewModel
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Option<*>>.collectSearchCity(cityViewModel: CityViewModel) {
    collect(SearchCityCollector(cityViewModel))
}
