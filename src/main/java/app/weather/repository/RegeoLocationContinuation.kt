/*
 * Holds a location string and defers the api's getRegeoLocation call until invoked.
 */
package app.weather.repository

class RegeoLocationContinuation(
    private val repository: WeatherRepositoryImp,
    private val location: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getRegeoLocation(location)
}
