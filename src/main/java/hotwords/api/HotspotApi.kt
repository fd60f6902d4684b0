/*
 * The absolute URL here overrides the Retrofit base URL, and one wrapped hotword list is emitted.
 */
package hotwords.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * 百度热点接口定义。
 *
 */
internal interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): Observable<ApiResponse<HotwordList>>
}
