/*
 * Builds the current-weather text each time either mediator source changes, reading both holders
 * directly.
 */
package app.weather.gps.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.city.location.WeatherApi
import app.weather.model.RealtimeWeather

class SourceObserver(private val viewModel: LocationViewModel, private val mediator: MediatorLiveData<Any>) :
    Observer<Any> {
    /**
     * The emitted value t is ignored, so a change from either source recomputes from the current
     * values of both.
     */
    override fun onChanged(t:Any?){
        val real: RealtimeWeather? = WeatherApi.realTimeHolder.value?.run {
            if(isSome){
                value!!
            }else{
                null
            }
        }
        // With no realtime data the mediator is cleared to null, even if hourly data exists.
        if(real == null){
            mediator.setValue(null)
            return
        }
        val textHolder = viewModel.weatherParser.parseCurrent(real)
        val futureAlert = viewModel.displayLive.value
        if(futureAlert == null){
            mediator.setValue(textHolder)
        }else{
            textHolder.futureAlert = futureAlert.getText()
            mediator.setValue(textHolder.copy())
        }
    }
}
