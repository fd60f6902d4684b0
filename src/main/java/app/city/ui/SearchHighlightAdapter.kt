/*
 * Shows search results with the typed query colored inside each area name. The query is read from
 * the fragment's search field at bind time, so items rebound after the text changes pick up the
 * new highlight.
 */
package app.city.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.weather.databinding.LayoutSelectCitySearchItemBinding
import com.dn.cxs.dragonking.weather.ui.city.SelectCityFragment
import app.ui.toast2.BaseAdapter2 as BindingItemAdapter
import app.ui.toast2.BaseViewHolder2 as BaseViewHolder
import app.ui.toast2.BindingViewHolder
import weather.popular.PopularSearchEntity

class SearchHighlightAdapter(
    viewType: Int,
    layouId: Int,
    val fragment: SelectCityFragment
) :
    BindingItemAdapter<PopularSearchEntity>(layouId) {

    override fun onCreateHolder(view: View): BaseViewHolder<PopularSearchEntity> {

        return object : BindingViewHolder<PopularSearchEntity>(view) {
            override fun bindingData(model: Any) {
                val item = (mBinding as LayoutSelectCitySearchItemBinding)
                val data = (model as PopularSearchEntity)
                val editText = fragment.mBinding.selectSearchEt
                val key = editText.text.toString()
                // The match is case-sensitive and only the first match is used. For areaName
                // "Chaoyang" and key "yang", indexOf is 4 and the span covers 4 to 8. An empty key
                // gives index 0 and an empty span, so nothing is colored.
                val indexOf = data.areaName.indexOf(key)
                val builder = SpannableString(data.areaName)
                // When the key is absent no span is set and the name stays plain.
                if (indexOf >= 0) builder.setSpan(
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
