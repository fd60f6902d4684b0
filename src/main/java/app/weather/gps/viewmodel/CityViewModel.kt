package app.weather.gps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.city.ui.hotcity.HotCityEntity
import app.weather.repository.WeatherRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.fragment.base.ObservableViewModel
import weather.popular.PopularCityEntity
import weather.popular.PopularSearchEntity

class CityViewModel : ObservableViewModel() {

    val cities = MutableLiveData<List<HotCityEntity>>()
    val searchResults = MutableLiveData<List<PopularCityEntity>>()
    val cityUpdates = MutableLiveData<List<PopularSearchEntity>>()

    /**
     * Runs on the IO dispatcher because it makes an API call. It is launched in viewModelScope, so
     * it is cancelled when the ViewModel is cleared.
     */
    fun recordCity(adcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = getResultStore()
            repository.api.recordCity(adcode)
        }
    }

    fun getResultStore(): WeatherRepositoryImp {
        return WeatherRepositoryImp.getInstance()
    }
}
