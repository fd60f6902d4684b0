/*
 * Builds a card view from the CardBtnImage layout binding and hands its description, container,
 * title and image views to the base factory through the overridden create methods. inflateView
 * must run first, because every create method reads the binding it assigns.
 */
package app.ui.tile.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.databinding.CardBtnImageBinding
import app.events.dispatch.ui.BaseNotificationViewFactory

class CardBtnImageTile : BaseNotificationViewFactory() {
    /**
     * Assigned only in inflateView. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardBtnImageBinding

    override fun inflateView(context: Context, container: ViewGroup, adCardInfo: AdCardInfo): View {
        binding = CardBtnImageBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        return binding.root
    }

    override fun createDescriptionView(): TextView {
        return binding.description
    }

    override fun createContainerGroup(): ViewGroup {
        return binding.container
    }

    override fun createTitleView(): TextView {
        return binding.title
    }

    override fun createImageView(): ImageView {
        return binding.image
    }
}
