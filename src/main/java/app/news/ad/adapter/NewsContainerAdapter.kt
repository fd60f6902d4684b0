package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ad.slot.cache.AdRequester
import app.model.ValueConsumer
import app.news.cache.CacheKey
import app.ui.hostimpl.ViewGroupHostFactory
import com.drakeet.multitype.ItemViewBinder

/**
 * The ad rows NewsSingleViewModel.insertPlaceholders puts between the news: each row asks AdRequester for its slot
 * ([CacheKey.key]) drawn by the row's view factory ([CacheKey.source]) and keeps the request's presenter in
 * [CacheKey.cachedValue], which the list closes on refresh; show, hide and click go to [consumer].
 */
class NewsContainerAdapter(val activity: FragmentActivity, val consumer: ValueConsumer<*>) :
    ItemViewBinder<CacheKey, NewsContainerAdapter.ContainerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContainerHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ContainerHolder(container)
    }

    override fun onBindViewHolder(holder: ContainerHolder, item: CacheKey) {
        if (item.cachedValue == null) {
            @Suppress("UNCHECKED_CAST")
            item.cachedValue = AdRequester.getInstance().requestAd(
                item.key, ViewGroupHostFactory.create(holder.container), activity, item.source,
                consumer = consumer as ValueConsumer<app.ad.slot.cache.model.AdResult<ad.source.config.AdEntry>>
            )
        }
    }

    class ContainerHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)
}
