/*
 * Builds a compact tile from the MiniTile layout binding and supplies its description, subtitle,
 * title and picture views to the base factory. Each getter reads the binding, so inflateView must
 * be called first.
 */
package app.ui.tile.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.databinding.MiniTileBinding
import app.events.dispatch.ui.BaseNotificationViewFactory

class MiniTile : BaseNotificationViewFactory() {
    lateinit var binding: MiniTileBinding

    override fun inflateView(context: Context, container: ViewGroup, adCardInfo: AdCardInfo): View {
        // With attachToParent set to false, the container only supplies layout params, and the
        // returned root is not yet added to it.
        binding = MiniTileBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        return binding.root
    }

    override fun createDescriptionView(): TextView {
        return binding.description
    }

    override fun createSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun createTitleView(): TextView {
        return binding.title
    }

    override fun createPictureView(): ImageView {
        return binding.image
    }
}
