package app.city.ui

import android.view.View
import app.cache.dao.LocalCaches
import app.city.location.CityLocationManager
import app.common.ui.item.listener.OnItemClickListener
import app.option.Option
import app.weather.model.CityInfo
import io.reactivex.rxjava3.kotlin.subscribeBy

class CityAddedListener : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val cityInfo = item as CityInfo

        val currentCity = CityLocationManager.instance.currentCity.value?.value
        if (cityInfo.showLocationName != currentCity?.showLocationName) {
            //如果不相同
            val id = cityInfo.adCodeAmap
            val list = CityLocationManager.instance.addCitiesSubject.value?.value?.filter { it.adCodeAmap != id }
            if (list != null) {
                CityLocationManager.instance.addCitiesSubject.value = Option.Some(list)

                CityLocationManager.instance.addCitiesSubject.value?.value?.let {
                    LocalCaches.getInstance().save("cities:added", it).subscribeBy { }
                }
            }

        }

    }
}
