/*
 * Turns the weather holders of WeatherApi into LiveData for display. displayLive parses hourly
 * data through the shared weatherParser. sourceLazy merges the realtime holder with displayLive
 * through a SourceObserver, which reads both values again on each change. forecastLazy merges the
 * realtime, hourly and fifteen-day holders through a CompositeStateObserver. Both mediators are
 * lazy, so their sources are attached only when the lazy value is first read.
 */
package app.weather.gps.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.city.location.WeatherApi
import app.option.Option
import app.weather.display.WeatherParser
import app.widget.state.CompositeStateObserver
import app.weather.repository.WeatherRepositoryHolder
import app.weather.repository.WeatherRepositoryImp
import ui.fragment.base.ObservableViewModel

class LocationViewModel : ObservableViewModel() {
    val weatherParser = WeatherParser()

    init {
        MutableLiveData<Any>()
        MutableLiveData(1.0f)
        WeatherRepositoryHolder.instance
        WeatherRepositoryImp.getInstance()
        MutableLiveData<Any>()
    }

    /**
     * displayLive is declared below, but this block runs only on first read after construction, so
     * displayLive is set by then.
     */
    val sourceLazy = lazy {
        MediatorLiveData<Any>().also { mediator->
            val observer = SourceObserver(this, mediator)
            mediator.addSource(WeatherApi.realTimeHolder, observer)
            mediator.addSource(displayLive, observer)
        }
    }

    init {
        MutableLiveData<Any>()
        Transformations.map(WeatherApi.fifteenDaysHolder) { dailyInfo->
            if(dailyInfo.isSome){
                weatherParser.parseForecast(dailyInfo.value!!)
            }else{
                null
            }
        }
        MutableLiveData<Any>()
    }

    /**
     * A Some option maps to its parsed hourly result. Any other option maps to null, which
     * SourceObserver treats as having no alert.
     */
    val displayLive = Transformations.map(WeatherApi.hourlyHolder) { hourlyInfo->
        if(hourlyInfo.isSome){
            weatherParser.parseHourly(hourlyInfo.value!!)
        }else{
            null
        }

    }
    val forecastLazy = lazy {
        MediatorLiveData<Option<*>>().apply {
            val mergeObserver = CompositeStateObserver(
                Array<Option<*>?>(3) {
                    Option.Failure("", null)
                }, this)
            this.addSource(WeatherApi.realTimeHolder, mergeObserver)
            this.addSource(WeatherApi.hourlyHolder, mergeObserver)
            this.addSource(WeatherApi.fifteenDaysHolder, mergeObserver)
        }
    }

}
