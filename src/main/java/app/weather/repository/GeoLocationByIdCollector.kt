/*
 * Looks up one location id through the repository's api and emits a single Option: the first
 * geocode, or a fixed failure message when infocode isn't "10000" or the geocodes list is null or
 * empty.
 */
package app.weather.repository

import app.geocode.model.Geocode
import app.geocode.model.GeocodeEntity
import app.option.Option
import kotlinx.coroutines.flow.FlowCollector

class GeoLocationByIdCollector(
    private val repository: WeatherRepositoryImp,
    private val locationId: String
) {
    suspend fun collect(collector: FlowCollector<Option<Geocode>>) {
        val responseWrapper = repository.api.getGeoLocationById(locationId)
        
        // If the call failed, returned no data, or returned null data, nothing is emitted, so the
        // flow can finish empty.
        if (responseWrapper.hasData && responseWrapper.isSuccess) {
            val geocodeEntity = responseWrapper.data as GeocodeEntity?
            
            geocodeEntity?.let {
                if (it.infocode == "10000" && !it.geocodes.isNullOrEmpty()) {
                    collector.emit(Option.Some(it.geocodes!![0]))
                } else {
                    collector.emit(Option.Failure("数据异常,稍后再试", null))
                }
            }
        }
    }
}
