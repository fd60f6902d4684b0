/*
 * Supplies the views for an image-and-text ad card template: inflateView builds the layout through
 * data binding and stores the binding, and each create accessor then returns one child view of it.
 * The accessors read the lateinit binding, so they work only after inflateView has run; an earlier
 * call throws UninitializedPropertyAccessException.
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
import app.ui.binding.TextScaleBinding
import common.binding.DataBinderMapper
import common.binding.TileConstants
import net.sandroidsh.rxctseasy.zq.R

class ImageTextTemplateView : BaseNotificationViewFactory() {
    lateinit var binding: TextScaleBinding

    override fun createTitleView(): TextView = binding.titleText

    override fun createContainerGroup(): ViewGroup = binding.iconFrame

    override fun inflateView(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        val classId = TextScaleBinding.classId
        val defaultMapper: DataBinderMapper? = TileConstants.defaultMapper
        // Passing false keeps the root out of parent, which only supplies layout params, so the
        // caller must attach the returned view.
        binding = ViewDataBinding.inflateInternal<TextScaleBinding>(inflater, R.layout.nf__ad_tmpl_image_text, parent, false, null)
        return binding.root
    }

    override fun createSubtitleView(): TextView = binding.descText

    override fun createImageView(): ImageView = binding.logoImage

    override fun createDescriptionView(): TextView = binding.actionButton
}
