/*
 * Wraps the repository api's getProvinceInfo call as a parameterless suspend function.
 */
package app.weather.repository

class ProvinceInfoContinuation(
    private val repository: WeatherRepositoryImp,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getProvinceInfo()
}
