/*
 * Exposes backend weather and location requests as cold flows of Option values run on
 * Dispatchers.IO. Most methods wrap a continuation call in commonBlock, which emits Some for a
 * successful response with data and turns any thrown error into a Failure. Reverse geocoding uses
 * a location block with the equivalent error handler instead.
 */
package app.weather.repository

import app.geocode.model.IpLocationV3Entity
import app.geocode.model.ResponseWrapper
import app.io.filter.Logger2
import app.option.Option
import app.network.NetworkUtils
import app.weather.network.NetworkHolder
import app.weather.service.WeatherService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import weather.popular.PopularCityEntity
import weather.popular.PopularSearchEntity
import kotlinx.coroutines.Dispatchers

class WeatherRepositoryImp {

    /**
     * Read once when the instance is constructed, so the holder's lazy service is created at that
     * point.
     */
    val api: WeatherService =
        NetworkHolder.instance.lazyService.value

    /**
     * The companion is itself a () -> WeatherRepositoryImp, so it can be passed directly to lazy
     * as the initializer. With lazy's default synchronized mode, only one instance is created.
     */
    companion object WeatherRepositoryImpInitializer : () -> WeatherRepositoryImp {
        private val instanceLazy = lazy(WeatherRepositoryImpInitializer)
        @JvmStatic
        fun getInstance(): WeatherRepositoryImp =
            instanceLazy.value
        override fun invoke(): WeatherRepositoryImp =
            WeatherRepositoryImp()
    }

    fun<T> commonBlock(block: suspend () -> ResponseWrapper<T>): Flow<Option<T>> = flow<Option<T>> {
        val wrapper = block()
        // A response that is unsuccessful or has no data emits nothing, so collectors see the flow
        // complete empty rather than receive a Failure.
        if (wrapper.hasData && wrapper.isSuccess){
            emit(Option.Some(wrapper.data!!))
        }
    }.catch { error ->
        error.printStackTrace()
        Logger2.log("commonBlock${error.message}")
        // Connectivity is checked when the error is caught, not when the request starts.
        if (NetworkUtils.isNetworkAvailable()){
            emit(Option.Failure("数据异常,稍后再试", null))
        }else{
            emit(Option.Failure("无网络连接,请检查网络", null))
        }
    }.flowOn(Dispatchers.IO)

    /** The device's location by IP, relayed by the backend. */
    @Suppress("UNCHECKED_CAST")
    fun getIpLocation(): Flow<Option<IpLocationV3Entity>> =
        commonBlock { IpLocationContinuation(this)() as ResponseWrapper<IpLocationV3Entity> }

    /** Reverse geocoding of "longitude,latitude": the regeocode when AMap answers infocode 10000. */
    fun getRegeoLocation(location: String): Flow<Option<Any>> = flow<Option<Any>> {
        // Each Option from the location block is forwarded to this flow's collector. Anything
        // thrown goes to LocationBlockErrorHandler, which mirrors commonBlock's catch.
        LocationBlock { RegeoLocationContinuation(this@WeatherRepositoryImp, location)() as ResponseWrapper<*> }
            .collect(this)
    }.catch { error -> LocationBlockErrorHandler.handle(this, error) }.flowOn(Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    fun hotCity(): Flow<Option<List<PopularCityEntity>>> =
        commonBlock { HotCityContinuation(this)() as ResponseWrapper<List<PopularCityEntity>> }

    @Suppress("UNCHECKED_CAST")
    fun getProvinceInfo(): Flow<Option<List<PopularCityEntity>>> =
        commonBlock { ProvinceInfoContinuation(this)() as ResponseWrapper<List<PopularCityEntity>> }

    @Suppress("UNCHECKED_CAST")
    fun searchCity(keyword: String): Flow<Option<List<PopularSearchEntity>>> =
        commonBlock { SearchCityContinuation(this, keyword)() as ResponseWrapper<List<PopularSearchEntity>> }
}
