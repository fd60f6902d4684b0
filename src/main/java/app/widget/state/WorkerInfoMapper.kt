/*
 * Adapts the repository's parseCurrent into an RxJava Function that maps RealtimeWeather to
 * WeatherDisplayWrap, the same parse that WidgetUpdateObserver applies to the realtime holder.
 */
package app.widget.state

import app.weather.display.WeatherDisplayWrap
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.functions.Function

class WorkerInfoMapper<T, R>(val outer: WeatherBroadcastViewModel) : Function<RealtimeWeather, WeatherDisplayWrap> {

    override fun apply(ele: RealtimeWeather): WeatherDisplayWrap {
        return outer.weatherRepository.parseCurrent(ele)
    }

}
