/*
 * Wraps the repository api's getIpLocation call as a parameterless suspend function.
 */
package app.weather.repository

class IpLocationContinuation(
    private val repository: WeatherRepositoryImp,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getIpLocation()
}
