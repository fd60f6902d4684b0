/*
 * Handles a tap on the location header: if no city has been located yet, it starts locating;
 * otherwise it shows a toast.
 */
package app.city.ui

import android.os.Build
import android.view.View
import app.city.ui.header.CityHeaderBean
import ui.fragment.base.OnItemClickListener
import app.feed.callback.CommonUtils
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

class LocationPermissionListener(val host: CityManagementFragment) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val cityHeaderBean = item as CityHeaderBean
        if (cityHeaderBean.cityInfo.getShowLocationName().isEmpty()) {
            // From API 23, location needs a runtime permission, so the permission request comes
            // first; older versions start locating directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                host.requestLocationPermission()
            }else{
                host.startLocation()
            }
        } else {
            CommonUtils.showFragmentToast(host, "")
        }
    }
}
