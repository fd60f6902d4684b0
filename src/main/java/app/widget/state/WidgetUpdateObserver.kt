/*
 * Rebuilds the current-weather display from the shared realtime holder whenever any observed
 * source changes. If hourly text is present, it is attached as futureAlert before the result is
 * pushed into resultSink.
 */
package app.widget.state

import app.weather.display.WeatherDisplayWrap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.city.location.WeatherApi

class WidgetUpdateObserver(val owner: WeatherBroadcastViewModel, val resultSink: MediatorLiveData<WeatherDisplayWrap>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val realtimeOption = WeatherApi.realTimeHolder.getValue()
        // Without a Some realtime value nothing is emitted, so resultSink keeps its previous
        // value.
        if (realtimeOption == null || !realtimeOption.isSome) return
        val weatherRealtimer = realtimeOption.value!!
        val it: WeatherDisplayWrap = owner.weatherRepository.parseCurrent(weatherRealtimer)
        val alert = owner.manyHourWeatherLive.getValue()
        if (alert == null) {
            resultSink.setValue(it)
        } else {
            // The alert text is set on the freshly parsed object, and a copy of that object is
            // emitted.
            it.futureAlert = alert.getText()
            resultSink.setValue(it.copy())
        }
    }

}
