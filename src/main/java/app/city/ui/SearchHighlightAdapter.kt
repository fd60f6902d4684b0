package app.city.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.weather.databinding.JunkContainerBinding
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import ui.list.adapter.BindingItemAdapter
import ui.list.holder.BaseViewHolder
import ui.list.holder.BaseViewHolder2
import weather.popular.PopularSearchEntity

class SearchHighlightAdapter(
    viewType: Int,
    layouId: Int,
    val fragment: SelectCityFragment.SearchItemsFactory
) :
    BindingItemAdapter<PopularSearchEntity>(layouId) {

    override fun onCreateHolder(view: View): BaseViewHolder<PopularSearchEntity> {

        return object : BaseViewHolder2<PopularSearchEntity>(view) {
            override fun bindingData(model: PopularSearchEntity?) {
                val item = (mBinding as JunkContainerBinding)
                val data = (model as PopularSearchEntity)
                // The search box text is read on every bind, so the highlight follows what is
                // typed when the row binds, not when the list was built.
                val editText = SelectCityFragment.bindingOf(fragment.host).selectSearchEt
                val key = editText.text.toString()
                // Colours the first occurrence of the key: key "ab" in "xabab" gives span 1 to 3.
                // The key must occur in the area name for this range to be valid.
                val indexOf = data.areaName.indexOf(key)
                val builder = SpannableString(data.areaName)
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0984FE")),
                    indexOf,
                    indexOf + key.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                item.searchItemContentTv.text = builder
            }
        }
    }
}
