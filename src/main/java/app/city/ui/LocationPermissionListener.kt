package app.city.ui

import android.os.Build
import android.view.View
import app.city.ui.header.CityHeaderBean
import app.common.ui.item.listener.OnItemClickListener
import app.feed.callback.CommonUtils

class LocationPermissionListener(val host: CityManagementHost) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any) {
        val cityHeaderBean = item as CityHeaderBean
        if (cityHeaderBean.cityInfo.showLocationName.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                host.fragment.requestLocationPermission()
            }else{
                host.fragment.startLocation()
            }
        } else {
            CommonUtils.showFragmentToast(host.fragment, "")
        }
    }
}
