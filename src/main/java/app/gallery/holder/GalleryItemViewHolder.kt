/*
 * Inflates a native card layout and exposes its root, title, description and container views to
 * the base notification view factory through that factory's overrides.
 */
package app.gallery.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.gallery.preview2.databinding.GalleryNativeRenderBinding

class GalleryItemViewHolder : BaseNotificationViewFactory() {
    /**
     * Set only by inflateView. Reading it through the other overrides before that throws
     * UninitializedPropertyAccessException, and each new inflation replaces the previous binding.
     */
    lateinit var binding: GalleryNativeRenderBinding


    override fun createTitleView(): TextView {
        return binding.tvTitle
    }

    override fun createContainerGroup(): ViewGroup {
        return binding.adContainer
    }

    override fun inflateView(context: Context, group: ViewGroup, nativeAdInfo: AdCardInfo): View {
        binding = GalleryNativeRenderBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun createDescriptionView(): TextView {
        return binding.tvDesc
    }


}
