/*
 * Long-press handler that puts the fragment into edit mode and refreshes its edit state. It
 * returns true so the press counts as handled.
 */
package app.city.ui

import android.view.View
import app.city.ui.header.CityHeaderBean
import app.ui.toast2.CityClickListener
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class DismissClickListener(
    private val owner: CityManagementFragment
) : CityClickListener {

    override fun onItemLongClick(view: View, position: Int, data: Any): Boolean {
        val item = data as CityHeaderBean
        owner.setEditMode(true)
        owner.refreshEditState(true)
        return true
    }

}
