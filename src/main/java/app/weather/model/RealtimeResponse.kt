/*
 * Response envelope whose result is an HourlyResult of T.
 */
package app.weather.model

class RealtimeResponse<T> : BaseResponse<HourlyResult<T>>() {


}
