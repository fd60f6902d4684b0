package app.config.model

// The forecast answer that the night weather tip (app.news.tabs.WeatherTip) reads: result.data holds the day's
// weather items (the third is tonight's) and the temperature ranges (the second is now, the third tonight).

class ForecastResponse<T>(private val result: ForecastResult<T>?) {
    fun result(): ForecastResult<T>? = result
}

class ForecastResult<T>(private val data: T?) {
    fun data(): T? = data
}

class ForecastData(private val items: List<ForecastItem<String>>?, private val details: List<ForecastRange>?) {
    fun items(): List<ForecastItem<String>>? = items

    fun details(): List<ForecastRange>? = details
}

class ForecastItem<T>(val value: T?)

class ForecastRange(private val low: Double?, private val high: Double?) {
    fun low(): Double? = low

    fun high(): Double? = high
}
