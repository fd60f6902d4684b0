/*
 * Parses one DailyWeather through the view model's repository into a day list and a summary, then
 * publishes both to the view model's holders.
 */
package app.widget.state

import app.weather.model.DailyWeather

class ItemSyncLambda(val owner: WeatherBroadcastViewModel) : (DailyWeather) -> Unit {

    override fun invoke(value: DailyWeather) {
        owner.run {
            val summary = weatherRepository.parseForecast(value)
            val list = weatherRepository.parseDayList(value)
            weatherList.setValue(list)
            weatherSummary.setValue(summary)
        }
    }

}
