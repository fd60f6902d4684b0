/*
 * Checks both status fields of a minutely precipitation response and unwraps its detail as an
 * RxJava mapping step.
 */
package app.city.location

import app.weather.model.MinutelyResponse
import app.weather.model.PrecipitationDetail
import io.reactivex.rxjava3.functions.Function

/** Unwraps the minutely data of a successful response. */
object DataExtractor : Function<MinutelyResponse<PrecipitationDetail>, PrecipitationDetail> {
    override fun apply(response: MinutelyResponse<PrecipitationDetail>): PrecipitationDetail {
        // A null result or minutely never equals "ok", so it throws here too, and the non-null
        // asserts below cannot fail.
        if ("ok" != response.status || "ok" != response.result?.minutely?.status) {
            throw RuntimeException()
        }

        return response.result!!.minutely!!
    }
}
