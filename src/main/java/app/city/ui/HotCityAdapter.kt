package app.city.ui

import android.view.View
import app.city.ui.hotcity.HotCityEntity
import app.common.ui.list.recycler.adapter.BaseBindingAdapter
import app.common.ui.list.recycler.holder.BaseViewHolder
import app.common.ui.list.recycler.holder.BaseViewHolder2
import app.weather.databinding.ItemSelectHotCityBinding

class HotCityAdapter(layoutResId1: Int, layoutResId: Int) : BaseBindingAdapter<HotCityEntity>(layoutResId) {
    override fun onCreateHolder(view: View): BaseViewHolder<HotCityEntity> {
        return object :BaseViewHolder2(view){
            override fun bindingData(item: Any?) {
                val binding = mBinding as ItemSelectHotCityBinding
                val it = item as HotCityEntity

                if (it.isLocal){
                    binding.selectTagTv.visibility = View.VISIBLE
                }else{
                    binding.selectTagTv.visibility = View.GONE
                }

                binding.selectHotCityItemTv.setText(it.hotData.areaName)
            }
        }
    }
}
