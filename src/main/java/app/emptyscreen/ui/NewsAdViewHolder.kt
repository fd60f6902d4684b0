package app.emptyscreen.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ui.binding.PopupBaseBinding
import net.sandroidsh.rxctseasy.zq.R

internal class NewsAdViewHolder : BaseNotificationViewFactory() {

    /**
     * The layout view binding class
     */
    private lateinit var binding: PopupBaseBinding

    /**
     * Returns the image view where you can attach the image to
     */
    override fun createImageView(): ImageView = binding.recycledImage

    /**
     * Returns the container view group of the layout
     */
    override fun createContainerGroup(): ViewGroup? = binding.containerLayout

    override fun createDescriptionView(): TextView? = binding.titleView

    override fun createTitleView(): TextView? = binding.actionView

    override fun createSubtitleView(): TextView? = binding.descView

    override fun createPictureView(): ImageView? = binding.iconView

    /**
     * Inflates the ad content layout
     * @param context The current context
     * @param group the parent that will hold the ViewGroup
     * @param adCard The card ad card info
     * @return Returns the root view of the inflated layout
     */
    override fun inflateView(context: Context, group: ViewGroup, adCard: AdCardInfo): View {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.es_content_ad_view, group, false)
        return binding.root
    }
}
