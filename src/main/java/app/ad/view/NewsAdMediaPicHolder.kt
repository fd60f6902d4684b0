/*
 * Supplies an ad card layout to the base notification view factory. inflateView inflates
 * news_ad_tmpl_media_pic through data binding and keeps the binding, and the create methods then
 * hand out its title, content frame, logo image and action button views, so they return null until
 * inflateView has run.
 */
package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ui.databinding2.AdCardBinding
import net.sandroidsh.rxctseasy.zq.R

class NewsAdMediaPicHolder : BaseNotificationViewFactory() {
    /**
     * Set by inflateView and replaced on each call, so the accessors return views from the latest
     * inflation.
     */
    var binding: AdCardBinding? = null
    override fun createTitleView(): TextView? {
        return binding?.titleText
    }

    override fun createContainerGroup(): ViewGroup? {
        return binding?.contentFrame
    }

    override fun inflateView(context: Context, viewGroup: ViewGroup, tabConfig: AdCardInfo): View {
        binding = DataBindingUtil.inflate<AdCardBinding?>(
            LayoutInflater.from(context),
            R.layout.news_ad_tmpl_media_pic, viewGroup, false
        )
        // The binding was assigned just above, so the root returned here is the view the accessors
        // read from.
        return binding!!.getRoot()
    }

    override fun createImageView(): ImageView?{
        return binding?.logoImage
    }

    /**
     * The description slot is filled by the action button view, not a separate text field.
     */
    override fun createDescriptionView(): TextView?{
        return binding?.actionButton
    }
}
