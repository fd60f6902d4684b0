package app.weather.mapper

import app.city.location.CityLocationManager
import app.weather.model.CityInfo

/** A city located by the dialog: it is added, becomes the located and current city, and the dialog closes with -3. */
class DialogStateObserver(private val fragment: AutoGpsDialogFragment) : (CityInfo) -> Unit {
    override fun invoke(city: CityInfo) {
        CityLocationManager.addCity(city)
        CityLocationManager.updateLocatedCity(city)
        fragment.btnInterfaceObserver?.onResult(-3)
        fragment.dismissAllowingStateLoss()
    }
}
