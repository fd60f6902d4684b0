/*
 * Reacts to any Throwable by posting a Failure to the located-city holder.
 */
package app.city.location

import app.option.Option

object FailureLogLambda : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CityLocationManager.locatedCitySubject.postValue(Option.Failure("error", null))
    }
}
