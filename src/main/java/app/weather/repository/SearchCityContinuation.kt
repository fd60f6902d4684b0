/*
 * Holds a location string and passes it to the api's searchCity when invoked.
 */
package app.weather.repository

class SearchCityContinuation(
    private val repository: WeatherRepositoryImp,
    private val location: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.searchCity(location)
}
