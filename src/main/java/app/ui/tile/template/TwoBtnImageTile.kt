/*
 * Builds a tile from the TwoBtnImage layout binding, exposes its description, container, subtitle,
 * title and image views to the base factory, and relays button taps to an externally assigned
 * listener. Every create method reads the binding, so inflateView must come first.
 */
package app.ui.tile.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.databinding.TwoBtnImageBinding
import app.events.dispatch.ui.BaseNotificationViewFactory

class TwoBtnImageTile : BaseNotificationViewFactory() {
    lateinit var binding: TwoBtnImageBinding

    /**
     * Exposed as a plain Java field. While it is null, taps do nothing, and because it is read on
     * each click, it can be set or replaced after inflation.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun inflateView(context: Context, container: ViewGroup, adCardInfo: AdCardInfo): View {
        binding = TwoBtnImageBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        // Forwards button clicks to the listener set from outside, if any.
        binding.button.setOnClickListener { view ->
            clickListener?.onClick(view)
        }

        return binding.root
    }

    override fun createDescriptionView(): TextView {
        return binding.description
    }

    override fun createContainerGroup(): ViewGroup {
        return binding.container
    }

    override fun createSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun createTitleView(): TextView {
        return binding.title
    }

    override fun createImageView(): ImageView {
        return binding.image
    }

}
