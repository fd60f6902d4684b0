/*
 * Long-pressing a city-management row switches the owning fragment into edit mode and returns
 * true, so the long press counts as consumed.
 */
package app.city.ui

import android.view.View
import app.city.ui.header.CityHeaderBean
import app.ui.toast2.CityClickListener
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class CityManagementItemLongClickListener(
    private val owner: CityManagementFragment
) : CityClickListener {

    override fun onItemLongClick(view: View, position: Int, data: Any): Boolean {
        val item = data as CityHeaderBean
        owner.setEditMode(true)
        return true
    }
}
