/*
 * Turns a long press on a city item into edit mode on the owning management fragment.
 */
package app.city.ui

import android.view.View
import app.weather.model.CityInfo
import app.ui.toast2.CityClickListener
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CityManageClickListener(val owner: CityManagementFragment):
    CityClickListener {
    override fun onItemLongClick(
        view: View,
        position: Int,
        item: Any
    ): Boolean {
        val cityInfo = item as CityInfo
        owner.setEditMode(true)
        owner.refreshEditState(true)
        // Returning true consumes the long press, so no ordinary click fires for the same gesture.
        return true
    }
}
