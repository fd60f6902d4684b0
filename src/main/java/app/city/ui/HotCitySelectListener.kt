package app.city.ui

import android.view.View
import app.city.location.CityLocationManager
import app.common.ui.list.recycler.OnAdapterItemClickListener
import app.list.binder.BinderRegistry
import app.weather.gps.viewmodel.CityViewModel
import app.weather.gps.viewmodel.NetworkStatus
import app.weather.model.CityInfo
import com.dn.cxs.dragonking.base.network.entity.city.ResultPopularSearchEntity
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment

class HotCitySelectListener(val fragmentRef: SelectCityFragment.SearchItemsFactory) : OnAdapterItemClickListener {
    override fun onItemClick(adapter: BinderRegistry, view: View, position: Int) {
        val item = adapter.getData()[position] as ResultPopularSearchEntity


        val cityInfo = CityInfo()
        cityInfo.adCodeAmap = item.adCode
        val resName = item.areaName.split("")
        resName[0]?.let {
            cityInfo.name = it
        }


        cityInfo?.formatDistrict = resName[1]
        CityLocationManager.instance.addCity(cityInfo)

        fragmentRef.getFragment().requireActivity().finish()

        NetworkStatus.isOnline.update(true)
        (fragmentRef.getFragment().mModel as CityViewModel).recordCity(item.adCode)
    }
}
