/*
 * List adapter for PopularCityEntity rows, inflated from the given layout id. Each row's holder
 * writes the entity's addressName into the row's text view.
 */
package app.city.ui

import android.view.View
import app.ui.toast2.BaseAdapter2
import app.ui.toast2.BaseViewHolder2
import app.ui.toast2.BindingViewHolder
import app.weather.databinding.LayoutSelectCityItemBinding
import weather.popular.PopularCityEntity

class HotCityAdapter2(
    type: Int,
    layoutId: kotlin.Int
) : BaseAdapter2<PopularCityEntity>(layoutId) {

    override fun onCreateHolder(view: View): BaseViewHolder2<PopularCityEntity> {
        return object : BindingViewHolder<PopularCityEntity>(view) {
            override fun bindingData(data: Any) {
                val itemData = data as PopularCityEntity
                // The holder's binding is cast to LayoutSelectCityItemBinding, so the layout
                // passed in must produce that binding.
                val item = mBinding as LayoutSelectCityItemBinding
                item.selectHotCityItemTv.setText(itemData.addressName)
            }
        }
    }


}
