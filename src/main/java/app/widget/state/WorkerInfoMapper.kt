package app.widget.state

import app.weather.display.WeatherDisplayWrap
import app.weather.model.RealtimeWeather
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.OOO0

/**
 * Converts realtime weather into its display wrapper using the view model's repository.
 */
class WorkerInfoMapper<T, R>(val outer: WeatherBroadcastViewModel) : OOO0<RealtimeWeather, WeatherDisplayWrap> {

    override fun apply(ele: RealtimeWeather): WeatherDisplayWrap {
        return outer.weatherRepository.parseCurrent(ele)
    }

}
