/*
 * Response envelope whose result is a RealtimeResult wrapping T.
 */
package app.weather.model

class ListResponse<T> : BaseResponse<RealtimeResult<T>>() {



}
