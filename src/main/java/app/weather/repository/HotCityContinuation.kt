/*
 * Wraps the repository api's hotCity call as a parameterless suspend function.
 */
package app.weather.repository

class HotCityContinuation(
    private val repository: WeatherRepositoryImp,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.hotCity()
}
