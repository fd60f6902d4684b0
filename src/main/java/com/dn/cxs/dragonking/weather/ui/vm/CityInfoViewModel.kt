/*
 * Keeps the city list in an observable value and runs repository calls in viewModelScope, so they
 * stop when the view model is cleared. getCityInfo passes a CityInfoFetcher's fetch to commonBlock
 * and collects the returned flow through CityInfoCollector, which fills cities.
 */
package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.viewModelScope
import TextUtil.observable.ObservableValue
import app.weather.repository.CityInfoFetcher
import app.weather.repository.WeatherRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import ui.fragment.base.ObservableViewModel
import weather.popular.PopularCityEntity

class CityInfoViewModel : ObservableViewModel() {
    val cities = ObservableValue<List<PopularCityEntity>>()

    fun recordCity(adcode: String) {
        //插入选定的城市数据
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, and the result is ignored.
            WeatherRepositoryImp.getInstance().api.recordCity(adcode)
        }
    }

    fun getCityInfo(id: String) {
        val repository = WeatherRepositoryImp.getInstance()
        val cityInfo = repository
            .commonBlock(
                CityInfoFetcher(
                    repository,
                    id
                )::fetch
            )
        // An empty context keeps viewModelScope's main dispatcher, so cities is set on it.
        viewModelScope.launch(EmptyCoroutineContext) {
            cityInfo.collect(CityInfoCollector(this@CityInfoViewModel))
        }
    }

}
