package app.city.location

import app.option.Option
import app.weather.model.DailyWeather
import io.reactivex.rxjava3.functions.Consumer

/** Publishes the cached 15-day weather. */
object MinutelyContentRenderer : Consumer<DailyWeather> {
    override fun accept(daily: DailyWeather) {
        WeatherApi.fifteenDaysHolder.value = Option.Some(daily)
    }
}
