/*
 * Shows city header rows, each with a district-and-name label, an activated state taken from
 * CityInfo.selected, and weather filled in by WeatherViewUpdater. Click and long-click handlers
 * are installed once per view holder. They look up the item by layout position when the event
 * fires, so they stay correct after recycling. Every bind starts two new subscriptions, for
 * realtime and hourly data keyed by adCodeAmap, and both deliver on the main thread.
 */
package app.city.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.city.location.WeatherApi as WeatherManager
import app.io.filter.Logger2
import app.weather.databinding.LayoutCityItemBinding as LayoutBinding
import app.weather.model.CityInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.sandroidsh.rxctseasy.zq.R
import ui.fragment.base.BindingListAdapter
import unnamed.WeatherViewUpdater

class CityHeaderViewBinder : BindingListAdapter<CityInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewGroup = inflater.inflate(R.layout.layout_city_item, parent, false)
        val cityHeaderViewHolder = CityHeaderViewHolder(viewGroup)
        return cityHeaderViewHolder
    }

    inner class CityHeaderViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // Debounced tap; when no itemClickListener is set, the tap is ignored.
            view.setDebouncedClick { view ->
                val listener = this@CityHeaderViewBinder.itemClickListener
                listener?.let {
                    val position = layoutPosition
                    val cityInfo = this@CityHeaderViewBinder.adapter.items[position] as CityInfo
                    listener.onItemClick(view, position, cityInfo)
                }
            }

            view.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    // The listener is read at press time, so one set after the holder was created
                    // still applies; when none is set, true is returned and the press is consumed.
                    val cityListener = this@CityHeaderViewBinder.cityClickListener
                    if (cityListener == null) return true
                    val i: Int = layoutPosition
                    val cityBean = this@CityHeaderViewBinder.adapter.items.get(i)
                    return cityListener.onItemLongClick(view, i, cityBean as CityInfo)
                }
            })
        }

        override fun bindData(bindData: CityInfo) {
            // If formatDistrict is null or empty the label is just the name; otherwise district
            // "North" and name "Port", for example, give "North Port".
            var cityInfo = bindData as CityInfo
            (mBinding as LayoutBinding).cityName.text =
                if (cityInfo.formatDistrict.isNullOrEmpty()) cityInfo.name else cityInfo.formatDistrict + " " + cityInfo.name
            (mBinding as LayoutBinding).rootView.isActivated = cityInfo.selected

            Logger2.log("-----cityInfo--" + cityInfo)

            // WeatherViewUpdater gets 0 for the realtime stream and 1 for the hourly one, together
            // with this holder.
            WeatherManager.getRealTimeDataFromKV(cityInfo.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = WeatherViewUpdater(0, this))

            WeatherManager.getHourlyDataFromKV(cityInfo.adCodeAmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = WeatherViewUpdater(1, this))
        }
    }
}
