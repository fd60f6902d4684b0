package app.city.ui

import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment

/** The city page whose search a long press on a row turns on. */
class CityManagementHost(val fragment: SelectCityFragment)
