/*
 * Binds hot-city items: each row shows the address name, and the local tag is shown only for items
 * flagged as local.
 */
package app.city.ui

import android.view.View
import app.city.ui.hotcity.HotCityEntity
import app.ui.toast2.BaseAdapter2 as BaseBindingAdapter
import app.ui.toast2.BaseViewHolder2 as BaseViewHolder
import app.ui.toast2.BindingViewHolder
import app.weather.databinding.LayoutSelectCityHotItemBinding

class HotCityAdapter(layoutResId1: Int, layoutResId: Int) : BaseBindingAdapter<HotCityEntity>(layoutResId) {
    override fun onCreateHolder(view: View): BaseViewHolder<HotCityEntity> {
        return object :BindingViewHolder<HotCityEntity>(view){
            override fun bindingData(item: Any) {
                // These casts assume the holder was inflated from the hot-item layout and receives
                // hot-city entities.
                val binding = mBinding as LayoutSelectCityHotItemBinding
                val it = item as HotCityEntity

                // Both branches set visibility, so a reused view never keeps an earlier item's
                // tag.
                if (it.isLocal){
                    binding.selectTagTv.visibility = View.VISIBLE
                }else{
                    binding.selectTagTv.visibility = View.GONE
                }

                binding.selectHotCityItemTv.setText(it.hotData.addressName)
            }
        }
    }
}
