package app.city.location

import app.data.Resource
import app.weather.model.ForecastData
import io.reactivex.rxjava3.functions.Consumer

object WeatherResultPublisher : Consumer<ForecastData> {
    override fun accept(result: ForecastData) {
        // Overwrites the Loading state that MinutelySuccessReporter posts to this holder.
        WeatherApi.fifteenDaysHolder.value = Resource.Success(result)
    }
}
