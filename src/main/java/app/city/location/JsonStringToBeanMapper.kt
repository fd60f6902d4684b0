/*
 * Maps each incoming string to a CityInfo by passing it and the CityInfo class to o0Ooo00.oO0OoOO.
 */
package app.city.location

import app.weather.model.CityInfo
import oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00
import io.reactivex.rxjava3.functions.Function

internal object JsonStringToBeanMapper : Function<String, CityInfo> {
    override fun apply(t: String): CityInfo = o0Ooo00.oO0OoOO(t, CityInfo::class.java)
}
