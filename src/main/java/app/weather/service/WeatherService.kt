package app.weather.service

import app.geocode.model.AMapRegeoEntity
import app.geocode.model.GeocodeEntity
import app.geocode.model.IpLocationV3Entity
import app.geocode.model.RegeocodeResponse
import app.geocode.model.ResponseWrapper
import app.weather.model.DailyList
import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.ListResponse
import app.weather.model.MinutelyResponse
import app.weather.model.PrecipitationDetail
import app.weather.model.RealtimeResponse
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import weather.popular.PopularCityEntity
import weather.popular.PopularSearchEntity

/**
 * The weather backend: forecasts by longitude and latitude, the city lists, and the geocoding it relays.
 */
interface WeatherService {

    @GET("weather/realtime")
    fun getRealTimeWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<ListResponse<RealtimeWeather>>

    @GET("weather/hourly")
    fun getHourlyWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<RealtimeResponse<ForecastData>>

    @GET("weather/daily")
    fun getFifteenDaysWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<DailyList<DailyWeather>>

    @GET("weather/minutely")
    fun getMinutelyWeather(@Query("lng") longitude: String, @Query("lat") latitude: String): Observable<MinutelyResponse<PrecipitationDetail>>

    @GET("city/hot")
    suspend fun hotCity(): ResponseWrapper<List<PopularCityEntity>>

    @GET("city/province")
    suspend fun getProvinceInfo(): ResponseWrapper<List<PopularCityEntity>>

    @GET("city/info")
    suspend fun getCityInfo(@Query("id") id: String): ResponseWrapper<List<PopularCityEntity>>

    @GET("city/search")
    suspend fun searchCity(@Query("keyword") keyword: String): ResponseWrapper<List<PopularSearchEntity>>

    @GET("city/record")
    suspend fun recordCity(@Query("adcode") adcode: String): ResponseWrapper<Any>

    @GET("geo/ip")
    suspend fun getIpLocation(): ResponseWrapper<IpLocationV3Entity>

    @GET("geo/regeo")
    suspend fun getRegeoLocation(@Query("location") location: String): ResponseWrapper<RegeocodeResponse<AMapRegeoEntity>>

    @GET("geo/geocode")
    suspend fun getGeoLocationById(@Query("id") id: String): ResponseWrapper<GeocodeEntity>
}
