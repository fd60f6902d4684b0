package app.city.ui

import android.view.View
import app.weather.databinding.SelectHotCityItemBinding
import ui.list.adapter.BindingItemAdapter
import ui.list.holder.BaseViewHolder
import ui.list.holder.BaseViewHolder2
import weather.popular.PopularCityEntity

class AdPlayHelper(viewType: Int, itemBinding: Int) :
    BindingItemAdapter<PopularCityEntity>(itemBinding) {

    override fun onCreateHolder(view: View): BaseViewHolder<PopularCityEntity> {
        return object :
            BaseViewHolder2<PopularCityEntity>(view) {
            override fun bindingData(model: PopularCityEntity?) {
                // Both casts assume the hot-city item binding and a non-null model; a null model
                // fails the cast. Only the address name is shown.
                val item = (mBinding as SelectHotCityItemBinding)
                val data = (model as PopularCityEntity)
                item.selectHotCityItemTv.text = data.addressName
            }
        }
    }
}
