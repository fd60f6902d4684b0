/*
 * Reacts to any Throwable by posting a Failure to the current-city holder.
 */
package app.city.location

import app.option.Option

object ErrorLogLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CityLocationManager.currentCitySubject.postValue(Option.Failure("error", null))
    }
}
