package app.city.location

import app.util.JsonUtil
import app.weather.model.CityInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Parse errors thrown here surface as the stream's onError.
 */
object WeatherJsonParser : Function<String, CityInfo> {
    override fun apply(json: String): CityInfo {
        return JsonUtil.fromJson(json, CityInfo::class.java)
    }
}
