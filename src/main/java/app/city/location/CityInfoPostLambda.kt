/*
 * Wraps a city list in a fresh mutable copy and sets it as the added-cities subject's value.
 */
package app.city.location

import app.option.Option
import app.weather.model.CityInfo

internal object CityInfoPostLambda : (List<CityInfo>) -> Unit {
    override fun invoke(cityInfos: List<CityInfo>) {
        CityLocationManager.instance.addedCitiesSubject.value = Option.Some(cityInfos.toMutableList())
    }
}
