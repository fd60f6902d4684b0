/*
 * Reloads the weather for the current city each time it is invoked. The Int argument is ignored,
 * and nothing happens when the current-city subject holds null or a non-Some option.
 */
package app.home.ui

import app.city.location.CityLocationManager
import app.io.filter.Logger2

class HomeRefreshLambda(val observer: AbsHomeFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        CityLocationManager.run {
            val cityInfoO = currentCitySubject.getValue()
            Logger2.debug("-----主页刷新-->${cityInfoO}")
            // Both checks are needed: the subject may hold no value yet, or it may hold an option
            // that is not Some.
            if (cityInfoO != null && cityInfoO.isSome) {
                val alignRight = cityInfoO.value!!
                observer.loadCityWeather(alignRight)
            }
        }
    }

}
