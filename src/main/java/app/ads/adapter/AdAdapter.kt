/*
 * Binds list items that are AdKey objects to a native-ad row, filling each row's FrameLayout
 * through a ViewGroupHost wrapper. The first bind of a key asks the shared AdRequester for an ad
 * and stores the returned Presenter on the key. Later binds of the same key reuse that Presenter
 * through handleItem, so a recycled row shows the existing ad instead of making a new request.
 * Load results reach statusConsumer through AdLoadCallback.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.slot.cache.AdRequester
import app.ads.R
import app.ads.key.AdKey
import app.embed.codec.text.decode.StringDecoder
import app.model.ValueConsumer
import app.ui.hostimpl.ViewGroupHost
import app.ui.hostimpl.ViewGroupHostFactory
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import render.view.factory.DefaultViewFactory

class AdAdapter(val adLoader: LifecycleOwner, val statusConsumer: ValueConsumer<AdStatus>) :
    ItemViewBinder<Any?, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val item = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return AdViewHolder(item)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        // Both casts throw ClassCastException if the holder or the item is of another type.
        viewHolder as AdViewHolder
        val adKey = item as AdKey
        var loader = adKey.loader
        if(loader == null) {
            // A null source on the key falls back to a new DefaultViewFactory, here and in the
            // else branch alike.
            loader = AdRequester.getInstance().requestAd(
                key = adKey.placement,
                host = viewHolder.adContainer,
                lifecycleOwner = adLoader,
                viewFactory = adKey.source?: DefaultViewFactory(),
                consumer = AdLoadCallback<Any>(this)
            )
            adKey.loader = loader
        } else {
            loader.handleItem(viewHolder.adContainer, adKey.source?:DefaultViewFactory())
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout: FrameLayout = view.findViewById(R.id.item_ad_layout)
        val adContainer: ViewGroupHost

        init {
            adContainer = ViewGroupHostFactory.create(adLayout)
        }
    }

    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }

}
