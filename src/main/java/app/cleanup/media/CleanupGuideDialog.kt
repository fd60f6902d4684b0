package app.cleanup.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import app.base.ui.ResourceConfig
import app.ui.border.RoundedColorDrawable
import net.sandroidsh.rxctseasy.zq.R
import app.cleanup.media.databinding.CleanupGuideBinding
import app.gallery.util.SpanFormatter
import app.storage.cache.CacheStore
import app.storage.cache.RecordStore
import app.embed.codec.Base64Decrypt
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.Delegates
import support.strings.StringDecoder

/**
 * Dialog that guides the user through the album cleanup steps.
 */
class CleanupGuideDialog : BaseDialogFragment() {

    private lateinit var binding: CleanupGuideBinding

    // Current guide step; each change updates the visible groups and the animation.
    var step: Int by Delegates.observable(-1) { _, _, new ->
        when (new) {
            0 -> {
                RecordStore.removeRecord(StringDecoder.decode(ByteArray(0), 217))
                binding.contentGroup.visibility = View.GONE
                binding.hintGroup.visibility = View.VISIBLE
                binding.messageText.text = Base64Decrypt.decodeAndDecrypt(ByteArray(0), 21)

                startLottieAnimation()
            }
            1 -> {
                RecordStore.removeRecord(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 65))
                binding.contentGroup.visibility = View.GONE
                binding.hintGroup.visibility = View.VISIBLE
                binding.messageText.text = Base64Decrypt.decodeAndDecrypt(ByteArray(0), 62)
                startLottieAnimation()
            }
            2 -> {
                RecordStore.removeRecord(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 248))
                binding.contentGroup.visibility = View.VISIBLE
                binding.hintGroup.visibility = View.GONE
            }
            else -> dismiss()
        }
    }

    override val layoutId: Int
        get() = ResourceConfig.layoutId()

    override val dialogBackground: Drawable
        get() = RoundedColorDrawable(context, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.cleanupx_dialog_album_guide, container, false
        )
        step = CacheStore.getInstance().int

        binding.primaryButton.setOnClickListener(CountClickListener(this))
        binding.secondaryButton.setOnClickListener(NavigateClickListener(this))
        binding.tertiaryButton.setOnClickListener(OptionClickListener(this))

        val spanFormatter = SpanFormatter()
        val ssb = SpannableStringBuilder()
        ssb.append(spanFormatter.formatColored(StringDecoder.decode(ByteArray(0), 52), Color.parseColor(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 45))))
            .append(spanFormatter.formatColored(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 82), Color.parseColor(StringDecoder.decode(ByteArray(0), 20))))
            .append(spanFormatter.formatColored(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 147), Color.parseColor(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 255))))
            .append(spanFormatter.formatColored(StringDecoder.decode(ByteArray(0), 5), Color.parseColor(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 228))))
        binding.descriptionText.text = ssb

        return binding
    }

    private fun startLottieAnimation() {
        val lottieAnimationView: LottieAnimationView = binding.animationView
        if (lottieAnimationView.isAnimating) {
            lottieAnimationView.cancelAnimation()
        }
        lottieAnimationView.repeatCount = -1
        lottieAnimationView.repeatMode = 1

        val animationListener = object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottieAnimationView.removeAllAnimatorListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieAnimationView.removeAllAnimatorListeners()
            }
        }
        lottieAnimationView.addAnimatorListener(animationListener)

        when (step) {
            0 -> {
                lottieAnimationView.imageAssetsFolder = Base64Decrypt.decodeAndDecrypt(ByteArray(0), 179)
                lottieAnimationView.setAnimation(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 140))
            }
            else -> {
                lottieAnimationView.imageAssetsFolder = Base64Decrypt.decodeAndDecrypt(ByteArray(0), 36)
                lottieAnimationView.setAnimation(StringDecoder.decode(ByteArray(0), 74))
            }
        }
        lottieAnimationView.playAnimation()
    }

    override fun getThemeResId(): Int {
        return ResourceConfig.themeResId()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
