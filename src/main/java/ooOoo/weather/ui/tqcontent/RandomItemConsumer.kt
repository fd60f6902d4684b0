package ooOoo.weather.ui.tqcontent

import app.weather.core.common.data.model.AdPlayHelper
import com.dn.defaultweather.ui.DefaultTqRealItemFragment
import io.reactivex.rxjava3.functions.Consumer

// Picks a random item, restarts the scheduler with its id and keeps its url on the fragment.
class RandomItemConsumer<T>(
    val fragment: DefaultTqRealItemFragment
) : Consumer<List<T>> {

    override fun accept(datas: List<T>) {
        val data: AdPlayHelper = datas[datas.indices.random()] as AdPlayHelper
        DefaultTqRealItemFragment.getBinding(fragment).taskScheduler.clear()
        DefaultTqRealItemFragment.getBinding(fragment).taskScheduler.start()
        DefaultTqRealItemFragment.getBinding(fragment).taskScheduler.schedule(
            mutableListOf(data.adSlotId),
            3,
            3000
        )

        fragment.newsUrl = data.url
    }
}
