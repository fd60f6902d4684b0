/*
 * Response envelope whose result is a MinutelyData of T.
 */
package app.weather.model

class MinutelyResponse<T> : BaseResponse<MinutelyData<T>>() {



}
