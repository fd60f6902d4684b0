/*
 * Renders the header row for the located city. The adapter inflates the header layout, and each
 * holder forwards taps and long presses together with the item at its position. Binding switches
 * between a prompt-to-locate state and the city's address.
 */
package app.city.ui.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.gate.setDebouncedClick
import app.weather.R
import app.weather.databinding.LayoutDelCityHeaderItemBinding
import ui.fragment.base.BindingListAdapter

/**
 * descrbe:
 * 头部的定位城市
 */
class CityHeaderAdapter : BindingListAdapter<CityHeaderBean>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflate =
            inflater.inflate(R.layout.layout_del_city_header_item, parent, false)
        return CityHeaderViewHolder(inflate)
    }

    inner class CityHeaderViewHolder(private val categoryItemView: View) :
        BindingViewHolder(categoryItemView) {

        init {

            categoryItemView.setDebouncedClick { view ->
                itemClickListener?.let {
                    // The item is looked up in the adapter's list by layout position and then
                    // cast, so a list holding other types throws.
                    val adapterPosition = layoutPosition
                    val item = this@CityHeaderAdapter.adapter.items[adapterPosition]
                    it.onItemClick(
                            view, adapterPosition,
                            item as CityHeaderBean
                    )
                }
            }
            categoryItemView.setOnLongClickListener { view ->
                cityClickListener?.let {
                    val adapterPosition = layoutPosition
                    val item = this@CityHeaderAdapter.adapter.items[adapterPosition]
                    it.onItemLongClick(
                            view, adapterPosition,
                            item as CityHeaderBean
                    )
                } ?: true
            }
        }

        override fun bindData(item: CityHeaderBean) {
            val cityHeaderBean = item as CityHeaderBean
            val mBinding = binding as LayoutDelCityHeaderItemBinding
            // An empty location name means no city is located yet, so a fixed prompt text and the
            // no-city icon are shown.
            if (cityHeaderBean.cityInfo.getShowLocationName().isEmpty()) {
                mBinding.cityName.text = "立即定位"
                mBinding.cityNameLocating.visibility = View.GONE
                mBinding.noCityIcon.visibility = View.VISIBLE
            } else {
                // Uses the formatted address if it is not empty and otherwise falls back to the
                // location name.
                val showAddress = cityHeaderBean.cityInfo.formatAddress
                if (showAddress.isNotEmpty()){
                    mBinding.cityName.text = showAddress
                }else{
                    mBinding.cityName.text = cityHeaderBean.cityInfo.getShowLocationName()
                }
                // Both visibilities are set in each branch because recycled holders keep the view
                // state of their previous item.
                mBinding.cityNameLocating.visibility = View.VISIBLE
                mBinding.noCityIcon.visibility = View.GONE
            }
        }
    }
}
