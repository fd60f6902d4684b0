package hotwords.api

import ooooO000.o0Ooo00.o0Ooo00.oooOo000.OoooOO0_2
import retrofit2.http.GET

/**
 * 百度热点接口定义。
 *
 */
internal interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): OoooOO0_2<ApiResponse<HotwordList>>
}
