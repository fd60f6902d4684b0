/*
 * Retrofit endpoints that each send one query value and return RxJava streams of ApiResponse
 * envelopes.
 */
package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") payload: String): Observable<ApiResponse<RemoteConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/atActive/V1")
    fun fetchActive(@Query("value") value: String): Observable<ApiResponse<ReportInfo>>
}
