/*
 * Binds city header rows in a list. A row with a non-empty city name shows its address or name and
 * subscribes to two weather streams. A row with an empty name shows a fixed locate prompt and a
 * location icon instead. Clicks go through a debounced handler to the item click listener, and
 * long clicks go to CityHeaderLongClickListener. Both weather streams are observed on the main
 * thread, and each result goes to a TemperatureUpdater made with a type code and this holder.
 */
package app.city.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ui.fragment.base.BindingListAdapter
import app.ads.gate.setDebouncedClick
import app.city.location.WeatherApi as WeatherManager
import net.sandroidsh.rxctseasy.zq.R
import app.weather.databinding.LayoutCityHeaderItemBinding as WeatherBinding
import app.io.filter.Logger2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import ooooO000.o0Ooo00.o0Ooo00.o0OoOo.o0Ooo00

import unnamed.TemperatureUpdater

class CityHeaderViewBinder2 : BindingListAdapter<CityHeaderBean>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val itemView: View = inflater.inflate(R.layout.layout_city_header_item, parent, false)
        return CityHeaderViewHolder(itemView)
    }

    inner class CityHeaderViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * Gives code that holds only the holder a reference to the enclosing adapter.
         */
        val outer: CityHeaderViewBinder2 get() = this@CityHeaderViewBinder2

        /**
         * The click handler is set once per holder, not per bind. It reads the position when the
         * click happens, so a recycled holder reports its current item. It does nothing while no
         * item click listener is set.
         */
        init {
            (binding as WeatherBinding).rootView.setDebouncedClick { v: View ->
                if (itemClickListener != null) {
                    val position: Int = getLayoutPosition()
                    val item: CityHeaderBean = adapter.items[position] as CityHeaderBean
                    itemClickListener!!.onItemClick(v, position, item)
                }
            }
        }

        override fun bindData(item: CityHeaderBean) {
            val binding = binding as WeatherBinding
            Logger2.log("item----$item")
            // An empty name selects the locate prompt branch.
            if (item.cityInfo.name.length > 0) {
                binding.cityName.setText(item.cityInfo.name)
                // The formatted address replaces the name when it is non-empty. Otherwise the name
                // stays.
                if (item.cityInfo.formatAddress.length > 0) {
                    binding.cityName.setText(item.cityInfo.formatAddress)
                } else {
                    binding.cityName.setText(item.cityInfo.name)
                }
                // This branch passes 0 and the prompt branch passes 5, so a reused view gets its
                // padding reset on every bind.
                val padding: Int = o0Ooo00.oOO0OO(binding.weatherIcon.getContext(), 0)
                binding.weatherIcon.setPadding(padding, padding, padding, padding)
                Logger2.log("------itemheader--->" + item.cityInfo.name + "----" + item.cityInfo.district)

                // 0: real-time data, 1: hourly data
                WeatherManager.getRealTimeDataFromKV(item.cityInfo.adCodeAmap).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = TemperatureUpdater(
                        0, this@CityHeaderViewHolder
                    )
                )

                // New subscriptions are made on every bind, and the returned handles are not
                // stored.
                WeatherManager.getHourlyDataFromKV(item.cityInfo.adCodeAmap).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeBy(onNext = TemperatureUpdater(1, this@CityHeaderViewHolder))

                // The locating indicator shows only for a named city.
                binding.cityNameLocating.visibility = View.VISIBLE
            } else {
                binding.cityName.setText("立即定位")
                binding.cityNameLocating.visibility = View.GONE
                val padding: Int = o0Ooo00.oOO0OO(binding.weatherIcon.getContext(), 5)
                binding.weatherIcon.setPadding(padding, padding, padding, padding)

                // The !! throws if the drawable cannot be loaded.
                binding.weatherIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.weatherIcon.getContext(),
                        R.drawable.mrhtq_ic_city_location
                    )!!
                )
            }

            // Set on every bind, replacing the previous listener with one built from this holder.
            binding.rootView.setOnLongClickListener(CityHeaderLongClickListener(this))
        }
    }
}
