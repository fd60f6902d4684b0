/*
 * Lists saved cities, one row per CityInfo, each with a district-and-name label. Binding compares
 * each row with the city held by CityLocationManager.currentCitySubject. The matching row shows a
 * marker and gets a delete-button listener. Every other row hides the marker, makes its delete
 * button unclickable and gets a debounced row click. A long press on any row goes to the adapter's
 * cityClickListener.
 */
package app.city.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.city.location.CityLocationManager
import app.option.Option
import app.weather.databinding.LayoutDelCityItemBinding as DelCityItemBinding
import app.weather.model.CityInfo
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.BindingListAdapter

class CityBinder : BindingListAdapter<CityInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.layout_del_city_item, parent, false)
        return DelCityViewHolder(view)
    }

    inner class DelCityViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * Exposes the enclosing adapter to code that holds only this view holder.
         */
        val host: CityBinder get() = this@CityBinder

        override fun bindData(bindData: CityInfo) {
            var cityInfo = bindData as CityInfo
            (mBinding as DelCityItemBinding).cityName.text =
                if (cityInfo.formatDistrict.isNullOrEmpty()) cityInfo.name else cityInfo.formatDistrict + " " + cityInfo.name

            // The current city is read once per bind, so a row reflects a change of current city
            // only when it is rebound; a null Option or a null value inside it leaves currentCityS
            // null.
            val cityOo: Option<CityInfo?>? = CityLocationManager.currentCitySubject.value
            var currentCityM: CityInfo? = cityOo?.value as CityInfo?
            val currentCityS = currentCityM?.getShowLocationName()

            // Rows are matched by show-location name, not by object identity.
            if (cityInfo.getShowLocationName() == currentCityS) {
                // 当前城市
                (mBinding as DelCityItemBinding).currentCityBtn.visibility = View.VISIBLE
                (mBinding as DelCityItemBinding).deleteButton.setOnClickListener(CityDeleteClickListener(this))
            } else {
                (mBinding as DelCityItemBinding).currentCityBtn.visibility = View.GONE
                (mBinding as DelCityItemBinding).deleteButton.setOnClickListener(null)
                (mBinding as DelCityItemBinding).deleteButton.isClickable = false
                itemView.setDebouncedClick(CityHeaderClickLambda(this))
            }
        }

        init {
            itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    val cityListener = this@CityBinder.cityClickListener
                    if (cityListener == null) return true
                    // The row's layout position indexes adapter.items at press time; when no
                    // listener is set, true is still returned, so the press is consumed.
                    val i: Int = layoutPosition
                    val cityBean = this@CityBinder.adapter.items.get(i)
                    return cityListener.onItemLongClick(view, i, cityBean as CityInfo)
                }
            })
        }
    }
}
