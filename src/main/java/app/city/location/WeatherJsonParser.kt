/*
 * Converts a JSON string into a CityInfo through JsonUtil.ooOo0oOO, as an RxJava mapping function.
 */
package app.city.location

import oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00 as JsonUtil
import app.weather.model.CityInfo
import io.reactivex.rxjava3.functions.Function

object WeatherJsonParser : Function<String, CityInfo> {
    override fun apply(json: String): CityInfo {
        return JsonUtil.ooOo0oOO(json, CityInfo::class.java)
    }
}
