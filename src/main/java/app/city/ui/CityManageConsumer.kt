/*
 * Reloads the owner's city list only when the emitted Int is positive; zero or negatives are
 * ignored.
 */
package app.city.ui

import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment
import io.reactivex.rxjava3.functions.Consumer

class CityManageConsumer(val owner: CityManagementFragment ) : Consumer<Any> {
    override fun accept(t: Any) {
        if (t as Int > 0) {
            owner.loadCityList()
        }
    }

}
