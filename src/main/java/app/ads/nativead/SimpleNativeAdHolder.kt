/*
 * Inflates the simple ad layout and exposes its container, image, title and description views to
 * the base factory. It overrides the description view rather than a subtitle. inflateView must run
 * before the create methods, because they read the binding it assigns.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ads.render.databinding.SimpleAdBinding

/**
 * 简化类型原生广告
 */
internal class SimpleNativeAdHolder : BaseNotificationViewFactory() {
    /**
     * This lateinit binding is set only by inflateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleAdBinding

    override fun createContainerGroup(): ViewGroup {
        return binding.containerView
    }

    override fun inflateView(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        // The false flag keeps the root unattached to parent.
        binding = SimpleAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createImageView(): ImageView {
        return binding.imageView
    }

    override fun createTitleView(): TextView {
        return binding.titleView
    }

    override fun createDescriptionView(): TextView {
        return binding.descriptionView
    }
}
