/*
 * Wraps one city info as the header row's item; equality compares it.
 */
package app.city.ui.header

import app.weather.model.CityInfo

data class CityHeaderBean(var cityInfo: CityInfo)
