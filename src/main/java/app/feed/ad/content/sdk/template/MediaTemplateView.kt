/*
 * Supplies the views for a media ad card template, inflating its own layout and mapping the title,
 * container, image and description slots to views of the stored binding. Every accessor needs
 * inflateView to have run first, because binding is lateinit.
 */
package app.feed.ad.content.sdk.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ui.binding.ResultBaseBinding
import common.binding.DataBinderMapper
import common.binding.TileConstants
import net.sandroidsh.rxctseasy.zq.R

class MediaTemplateView : BaseNotificationViewFactory() {
    lateinit var binding: ResultBaseBinding

    override fun createTitleView(): TextView = binding.titleView

    override fun createContainerGroup(): ViewGroup = binding.frameLayout

    override fun inflateView(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        val classId = ResultBaseBinding.classId
        val defaultMapper: DataBinderMapper? = TileConstants.defaultMapper
        // Inflated unattached, so the caller adds the returned root to the view tree.
        binding = ViewDataBinding.inflateInternal<ResultBaseBinding>(inflater, R.layout.nf__ad_tmpl_media_p, parent, false, null)
        return binding.root
    }

    override fun createImageView(): ImageView = binding.imageView

    override fun createDescriptionView(): TextView = binding.actionButton
}
