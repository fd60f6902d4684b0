/*
 * Binds popular-city entries to hot-city item views: each holder made by the adapter writes the
 * entry's address name into the item's text view.
 */
package app.city.ui

import android.view.View
import app.ui.toast2.BaseAdapter2 as BindingItemAdapter
import app.ui.toast2.BaseViewHolder2 as BaseViewHolder
import app.ui.toast2.BindingViewHolder
import app.weather.databinding.LayoutSelectCityHotItemBinding as SelectHotCityItemBinding
import weather.popular.PopularCityEntity

class AdPlayHelper(viewType: Int, itemBinding: Int) :
    BindingItemAdapter<PopularCityEntity>(itemBinding) {

    override fun onCreateHolder(view: View): BaseViewHolder<PopularCityEntity> {
        return object :
            BindingViewHolder<PopularCityEntity>(view) {
            /**
             * Both casts throw ClassCastException if the inflated layout or the list data is of
             * another type.
             */
            override fun bindingData(model: Any) {
                val item = (mBinding as SelectHotCityItemBinding)
                val data = (model as PopularCityEntity)
                item.selectHotCityItemTv.text = data.addressName
            }
        }
    }
}
