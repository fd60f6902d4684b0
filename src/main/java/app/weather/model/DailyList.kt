/*
 * Binds BaseResponse to DailyItem<T>, so T names the daily payload type.
 */
package app.weather.model

class DailyList<T> : BaseResponse<DailyItem<T>>() {

}
