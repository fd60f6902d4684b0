package app.city.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.city.location.CityLocationManager
import app.option.Option
import app.res.LayoutIds
import app.weather.databinding.DelCityItemBinding
import app.weather.model.CityInfo
import ui.fragment.base.BindingListAdapter

class CityBinder : BindingListAdapter<CityInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.layout_del_city_item, parent, false)
        return DelCityViewHolder(view)
    }

    inner class DelCityViewHolder(view: View) : BindingViewHolder(view) {
        override fun bindData(bindData: CityInfo) {
            var cityInfo = bindData as CityInfo
            (mBinding as DelCityItemBinding).cityName.text =
                if (cityInfo.formatDistrict.isNullOrEmpty()) cityInfo.cityName else cityInfo.formatDistrict + " " + cityInfo.cityName

            // The current city is read at bind time, so rows bound earlier do not update when it
            // changes.
            val cityOo: Option? = CityLocationManager.instance.currentCitySubject.observeCurrentCity()
            var currentCityM: CityInfo? = cityOo?.value as CityInfo?
            val currentCityS = currentCityM?.showLocationName

            // Rows match by display name, so two entries with the same name both count as current.
            // If both names are null, they also match.
            if (cityInfo.showLocationName == currentCityS) {
                // 当前城市
                (mBinding as DelCityItemBinding).currentCityBtn.visibility = View.VISIBLE
                (mBinding as DelCityItemBinding).deleteButton.setOnClickListener(DeleteClickListener(this))
            } else {
                // Only rows other than the current city get the debounced click action.
                itemView.setDebouncedClick(CityHeaderClickLambda(this))
            }
        }

        init {
            // Set once per holder, so the long-press behaviour is the same for current and other
            // rows.
            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    val cityListener = this@CityBinder.cityClickListener
                    if (cityListener == null) return true
                    val i: Int = layoutPosition
                    val cityBean = this@CityBinder.adapter.items.get(i)
                    return cityListener.onCityLongClick(view, i, cityBean as CityInfo)
                }
            })
        }
    }
}
