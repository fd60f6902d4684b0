/*
 * Any long press on a city item opens search in the host fragment and consumes the event.
 */
package app.city.ui

import android.view.View
import app.ui.toast2.CityClickListener

class ToggleSearchListener(val host: CityManagementHost) : CityClickListener {
    override fun onItemLongClick(view: View, position: Int, item: Any): Boolean {
        host.fragment.toggleSearch(true)
        return true
    }
}
