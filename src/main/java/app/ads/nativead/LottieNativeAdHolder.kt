/*
 * Builds a native ad view from the Lottie layout and exposes its container, action, image, title,
 * subtitle and picture views to the base factory. inflateView must run before any create method,
 * because it assigns the lateinit binding they all read and starts the looping animation.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.BaseNotificationViewFactory
import app.ads.render.databinding.LottieAdBinding

/**
 * 带 Lottie 动画的完整类型原生广告
 */
internal class LottieNativeAdHolder : BaseNotificationViewFactory() {
    /**
     * Assigned only in inflateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieAdBinding

    override fun createContainerGroup(): ViewGroup {
        return binding.containerView
    }

    override fun inflateView(context: Context, parent: ViewGroup, info: AdCardInfo): View {
        // Passing false keeps the root detached, so parent only shapes its layout params.
        binding = LottieAdBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.run {
            // The asset folder and animation must be set before playAnimation. With INFINITE the
            // animation loops until something stops it.
            binding.lottiePictureView.run {
                setImageAssetsFolder(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 253))
                setAnimation(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 13))
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
        return binding.root
    }

    override fun createActionView(): View {
        return binding.actionView
    }

    override fun createImageView(): ImageView {
        return binding.imageView
    }

    override fun createTitleView(): TextView {
        return binding.titleView
    }

    override fun createSubtitleView(): TextView {
        return binding.subtitleView
    }

    override fun createPictureView(): ImageView {
        return binding.pictureView
    }
}
