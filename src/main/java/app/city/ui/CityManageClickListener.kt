package app.city.ui

import android.view.View
import app.weather.model.CityInfo
import ui.fragment.listener.CityClickListener

class CityManageClickListener(val owner: ItemsSupplier):
    CityClickListener {
    override fun onItemClick(
        view: View,
        position: Int,
        item: Any
    ): Boolean {
        val cityInfo = item as CityInfo
        // Any item click turns on edit mode, then refreshes the edit views; it always returns
        // true.
        owner.host.setEditMode(true)
        owner.host.updateEditViews(true)
        return true
    }
}
