/*
 * Fetches city info for the stored city code through the repository's api and returns the response
 * wrapper as it comes.
 */
package app.weather.repository

import app.geocode.model.ResponseWrapper
import weather.popular.PopularCityEntity

class CityInfoFetcher(
    private val repository: WeatherRepositoryImp,
    private val cityCode: String
) {
    suspend fun fetch(): ResponseWrapper<List<PopularCityEntity>> {
        return repository.api.getCityInfo(cityCode)
    }
}
