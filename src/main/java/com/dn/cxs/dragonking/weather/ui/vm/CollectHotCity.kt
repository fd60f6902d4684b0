/*
 * Suspends until the flow completes, passing each Option to a HotCityCollector for cityViewModel.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import app.option.Option
import app.weather.gps.viewmodel.CityViewModel
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Option<*>>.collectHotCity(cityViewModel: CityViewModel) {
    collect(HotCityCollector(cityViewModel))
}
