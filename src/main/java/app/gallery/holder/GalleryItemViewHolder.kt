package app.gallery.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.gallery.databinding.CleanupxGalleryNativeRenderBinding

class GalleryItemViewHolder : BaseNotificationViewFactory() {
    lateinit var binding: CleanupxGalleryNativeRenderBinding


    override fun createTitleView(): TextView {
        return binding.tvTitle
    }

    override fun createContainerGroup(): ViewGroup {
        return binding.adContainer
    }

    override fun inflateView(context: Context, group: ViewGroup, nativeAdInfo: AdCardInfo): View {
        binding = CleanupxGalleryNativeRenderBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun createDescriptionView(): TextView {
        return binding.tvDesc
    }


}
