/*
 * One suspending Retrofit GET call sends a JSON string in the values query and returns a
 * CleanDbMarker.
 */
package ooOoo.oooOo000.ooOo0oOO.api

import ooOoo.oooOo000.ooOo0oOO.api.model.CleanDbMarker
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") jsonValues: String): CleanDbMarker
}
