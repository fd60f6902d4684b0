/*
 * Holds one raw value and its display items, both null until set.
 */
package app.weather.display

sealed class DataHolder<Raw> {
    var data :Raw? = null
    var items : List<WeatherDisplayWrap>? = null
}
