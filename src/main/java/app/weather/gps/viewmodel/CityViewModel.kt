/*
 * Holds city lists for the UI as LiveData and fills them from the weather repository. Each loader
 * starts a coroutine in viewModelScope, asks the repository for its result and hands that,
 * together with this view model, to a collect extension that fills the field named in its comment.
 * Coroutines stop when the view model is cleared.
 */
package app.weather.gps.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.city.ui.hotcity.HotCityEntity
import app.weather.repository.WeatherRepositoryImp
import com.dn.cxs.dragonking.weather.ui.vm.collectHotCity
import com.dn.cxs.dragonking.weather.ui.vm.collectProvinceInfo
import com.dn.cxs.dragonking.weather.ui.vm.collectSearchCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.fragment.base.ObservableViewModel
import weather.popular.PopularCityEntity
import weather.popular.PopularSearchEntity

class CityViewModel : ObservableViewModel() {

    val cities = MutableLiveData<List<HotCityEntity>>()
    val searchResults = MutableLiveData<List<PopularCityEntity>>()
    val cityUpdates = MutableLiveData<List<PopularSearchEntity>>()

    fun recordCity(adcode: String) {
        // Runs on the IO dispatcher because it calls the API directly, and nothing is posted back
        // to any field.
        viewModelScope.launch(Dispatchers.IO) {
            val repository = getResultStore()
            repository.api.recordCity(adcode)
        }
    }

    /** Hot cities, each flagged when it is among the added cities, into [cities]. */
    fun hotCity() {
        // Runs on the scope's default main dispatcher; the extension receives this view model so
        // it can reach the LiveData fields.
        viewModelScope.launch { getResultStore().hotCity().collectHotCity(this@CityViewModel) }
    }

    /** The provinces into [searchResults]. */
    fun getProvinceInfo() {
        viewModelScope.launch { getResultStore().getProvinceInfo().collectProvinceInfo(this@CityViewModel) }
    }

    /** The cities matching [keyword] into [cityUpdates]. */
    fun searchCity(keyword: String) {
        viewModelScope.launch { getResultStore().searchCity(keyword).collectSearchCity(this@CityViewModel) }
    }

    /**
     * Looked up through getInstance on every call rather than kept in a field.
     */
    fun getResultStore(): WeatherRepositoryImp {
        return WeatherRepositoryImp.getInstance()
    }
}
