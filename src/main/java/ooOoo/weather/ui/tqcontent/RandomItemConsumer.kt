package ooOoo.weather.ui.tqcontent

import app.geocode.model.AdRow as AdPlayHelper
import com.dn.defaultweather.ui.DefaultTqRealItemFragment
import io.reactivex.rxjava3.functions.Consumer

// Picks a random item, shows its title in the news ticker and keeps its url on the fragment.
class RandomItemConsumer<T>(
    val fragment: DefaultTqRealItemFragment
) : Consumer<List<T>> {

    override fun accept(datas: List<T>) {
        if (datas.isEmpty()) return
        val data: AdPlayHelper = datas[datas.indices.random()] as AdPlayHelper
        fragment.mBinding.marqueeText1.stopAnimation()
        fragment.mBinding.marqueeText1.clear()
        fragment.mBinding.marqueeText1.setVerticalList(
            mutableListOf(data.adSlotId),
            3,
            3000
        )

        fragment.newsUrl = data.url
    }
}
