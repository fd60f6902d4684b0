/*
 * Inflates the single-media ad layout and exposes only its container and image views to the base
 * factory. Call inflateView first, since both overrides read the binding it assigns.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ads.render.databinding.SingleMediaAdBinding

/**
 * 单媒体类型原生广告
 */
internal class SingleMediaNativeAdHolder : BaseNotificationViewFactory() {
    /**
     * This lateinit binding is assigned only in inflateView, and reading it earlier throws.
     */
    lateinit var binding: SingleMediaAdBinding

    override fun createContainerGroup(): ViewGroup {
        return binding.containerView
    }

    override fun inflateView(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        // The false flag leaves the root unattached to parent.
        binding = SingleMediaAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createImageView(): ImageView {
        return binding.imageView
    }
}
