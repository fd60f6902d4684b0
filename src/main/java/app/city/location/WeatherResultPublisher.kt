package app.city.location

import app.option.Option
import app.weather.model.ForecastData
import io.reactivex.rxjava3.functions.Consumer

object WeatherResultPublisher : Consumer<ForecastData> {
    override fun accept(result: ForecastData) {
        // Overwrites the Loading state that HourlyLoadingReporter posts to this holder.
        WeatherApi.hourlyHolder.value = Option.Some(result)
    }
}
