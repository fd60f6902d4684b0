/*
 * Pairs a popular city with a local flag; equality compares both.
 */
package app.city.ui.hotcity

import weather.popular.PopularCityEntity

data class HotCityEntity(
    val hotData: PopularCityEntity,
    val isLocal: Boolean
)
